/*
 * Binds a list of UploadPresentationModel to rows and routes row taps and delete taps to the
 * listener. Click handlers are attached once per holder in onCreateViewHolder. onBindViewHolder
 * stores the current item in the holder, and the handlers read it from there.
 */
package solribex.Elmelio.file.upload.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.UploadItemRecyclerViewHolderBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

/**
 * Rows of the attachments screen: a folder icon, the thumbnail of an uploaded file, or an upload
 * icon for items not uploaded yet. Swiping a row reveals its delete button.
 */
public class UploadsAdapter extends RecyclerView.Adapter<UploadsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the rows appear in the order the caller sorted the list
     * into.
     */
    final ArrayList<UploadPresentationModel> uploads;
    final UploadsRecyclerViewItemListener listener;

    public UploadsAdapter(ArrayList<UploadPresentationModel> uploads, UploadsRecyclerViewItemListener listener) {
        this.uploads = uploads;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder vh = new ViewHolder(UploadItemRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Reads vh.upload at click time, so recycled holders report the item currently bound.
        vh.binding.revealMainLayout.setOnClickListener(view -> listener.onRecyclerViewItemClick(view, vh.getAdapterPosition(), vh.upload));
        // The delete action passes only the item, never a position.
        vh.binding.revealLayoutAction1.setOnClickListener(view -> listener.onDeleteItemButtonPressed(vh.upload));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.upload = uploads.get(position);
        holder.binding.fileNameTextView.setText(holder.upload.displayName);
        // A folder gets the folder icon whatever its state. Only an UPLOADED file loads a
        // thumbnail, which Picasso fetches from thumbnailURL in the background. Any other state
        // shows the upload icon.
        if (holder.upload.isFolder) {
            holder.binding.thumbImageView.setImageResource(R.drawable.ic_folder_white_24dp);
        } else if (holder.upload.state == UploadPresentationModel.UploadItemState.UPLOADED) {
            ElmelioApplication.getInstance().getPicasso().load(holder.upload.thumbnailURL).into(holder.binding.thumbImageView);
        } else {
            holder.binding.thumbImageView.setImageResource(R.drawable.ic_file_upload_white_24dp);
        }
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final UploadItemRecyclerViewHolderBinding binding;
        /**
         * Null until the holder is first bound; it is replaced on every bind.
         */
        UploadPresentationModel upload;

        public ViewHolder(UploadItemRecyclerViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
