/*
 * Subclass of UploadsActivity that adds no behaviour; onCreate only delegates to the parent.
 */
package solribex.Elmelio.file.deperecated;

import android.os.Bundle;

import solribex.Elmelio.file.upload.presentation.UploadsActivity;

public class WorkCaseUploadsActivity extends UploadsActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
