/*
 * Holds the title text and icon views of one case attachment row. Both are looked up by id once,
 * when the holder is created, so binding code can reuse them.
 */
package solribex.Elmelio.presentation.view.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solribex.Elmelio.R;

public class WorkCaseAttachmentViewHolder extends RecyclerView.ViewHolder {

    public TextView attachmentNameTextView;
    public ImageView folderFileIcon;

    public WorkCaseAttachmentViewHolder(View itemView) {
        super(itemView);
        this.attachmentNameTextView = itemView.findViewById(R.id.case_attachment_row_title);
        this.folderFileIcon = itemView.findViewById(R.id.case_attachment_row_ic);
    }
}
