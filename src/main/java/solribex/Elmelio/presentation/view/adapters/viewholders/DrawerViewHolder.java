/*
 * Holds the views of one navigation drawer row, which is either a menu item or the header. The
 * view type passed in decides which set of views is looked up. Type 1 fills the item fields, any
 * other value fills the header fields, and the fields of the other set stay null. Holderid records
 * which kind of row was built.
 */
package solribex.Elmelio.presentation.view.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solribex.Elmelio.R;

public class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    /**
     * Set to 1 for a menu item row and 0 for a header row, matching the branch taken in the
     * constructor.
     */
    public int Holderid;

    public ImageView imageView;
    public TextView textView;
    public TextView countTv;
    public TextView appVersion;

    public TextView Name;          // if view has Header
    public TextView email;         // if view has Header
    public ImageView profile;

    public DrawerViewHolder(View itemView, int ViewType) {                         // Creating ViewHolder Constructor with View and viewType As a parameter
        super(itemView);

        itemView.setOnClickListener(this);

        // Only the value 1 means a menu item; 0 or any other type is treated as the header.
        if (ViewType == 1) {
            this.textView = (TextView) itemView.findViewById(R.id.drawer_item_title);
            this.imageView = (ImageView) itemView.findViewById(R.id.drawer_item_icon);
            this.countTv = (TextView) itemView.findViewById(R.id.drawer_item_tv_count);
            this.Holderid = 1;
        } else {
            this.Name = (TextView) itemView.findViewById(R.id.left_drawer_header_name);
            this.email = (TextView) itemView.findViewById(R.id.left_drawer_header_email);
            this.profile = (ImageView) itemView.findViewById(R.id.left_drawer_header_circle_iv);
            this.appVersion = itemView.findViewById(R.id.left_drawer_header_app_version);
            this.Holderid = 0;
        }
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
    }
}
