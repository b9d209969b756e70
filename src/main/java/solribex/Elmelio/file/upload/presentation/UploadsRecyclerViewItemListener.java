/*
 * Row click listener for the upload list that also reports a press on a row's delete button,
 * together with that row's model.
 */
package solribex.Elmelio.file.upload.presentation;

import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;

public interface UploadsRecyclerViewItemListener extends OnRecyclerViewItemClickListener {
    void onDeleteItemButtonPressed(UploadPresentationModel model);
}
