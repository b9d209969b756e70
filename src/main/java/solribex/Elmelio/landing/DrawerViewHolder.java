/*
 * Holds the views of one drawer row, either a menu item or the header, looking up only the widgets
 * that match the view type passed in. LeftDrawerAdapter reads the public fields to bind the row
 * and uses Holderid to pick its branch.
 */
package solribex.Elmelio.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solribex.Elmelio.R;

public class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView textView;
    public ImageView imageView;
    public ImageView profile;
    public TextView Name;
    public TextView appVersion;
    public TextView email;
    /**
     * Set to 1 for item rows and 0 for the header; onBindViewHolder branches on this value rather
     * than on the view type.
     */
    public int Holderid;
    public TextView countTv;
    public DrawerViewHolder(View itemView,int ViewType) {
        super(itemView);
        // For item rows the adapter later calls setOnClickListener again on the same view, which
        // replaces this listener, so it stays in effect only for header rows.
        itemView.setOnClickListener(this);

        // Fields for the other row type are never assigned and stay null.
        if(ViewType == LeftDrawerAdapter.TYPE_ITEM) {
            textView = (TextView) itemView.findViewById(R.id.drawer_item_title); // Title
            imageView = (ImageView) itemView.findViewById(R.id.drawer_item_icon); // Icon
            countTv = (TextView) itemView.findViewById(R.id.drawer_item_tv_count); // Count badge
            Holderid = 1;
        }
        else{
            Name = (TextView) itemView.findViewById(R.id.left_drawer_header_name);
            email = (TextView) itemView.findViewById(R.id.left_drawer_header_email);
            profile = (ImageView) itemView.findViewById(R.id.left_drawer_header_circle_iv);
            appVersion = (TextView) itemView.findViewById(R.id.left_drawer_header_app_version);
            Holderid = 0;
        }


    }

    @Override
    public void onClick(View v) {

        int position = getAdapterPosition();
    }
}
