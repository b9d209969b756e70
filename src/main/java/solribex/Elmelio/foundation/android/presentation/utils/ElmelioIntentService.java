/*
 * Runs background work. For each non-null work intent it calls a static repository routine, and
 * the intent's contents are never read.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;

public class ElmelioIntentService extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            ElmelioRepository.runIntentServiceHack();
        }
    }
}
