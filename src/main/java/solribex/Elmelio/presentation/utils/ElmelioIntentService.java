/*
 * Handles queued work by calling ElmelioRepository.runIntentServiceHack for each non-null intent,
 * without reading the intent's contents.
 */
package solribex.Elmelio.presentation.utils;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import solribex.Elmelio.data.repositories.ElmelioRepository;

public class ElmelioIntentService extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {
        if(intent == null) return;

        ElmelioRepository.runIntentServiceHack();
    }
}
