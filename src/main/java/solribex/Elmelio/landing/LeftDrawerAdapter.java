/*
 * Builds the left navigation drawer list: a header at position 0 showing the employee's name,
 * login and the app version, followed by menu rows whose titles and icons depend on the employee's
 * feature settings. The constructor fills two parallel lists once, so menu entry i is shown at
 * adapter position i + 1. Taps on item rows update the highlighted row and are passed to the
 * listener with the position shifted back by one. The unread messages badge is kept in
 * unseenNotificationsCount and refreshed through drawUnseenNotificationsCount.
 */
package solribex.Elmelio.landing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;
import solribex.Elmelio.foundation.data.models.Employee;

public class LeftDrawerAdapter extends RecyclerView.Adapter<DrawerViewHolder> {

    /**
     * Parallel to mIcons: both lists always get an entry at the same step, so index i in one
     * matches index i in the other.
     */
    private final ArrayList<Integer> mNavTitles = new ArrayList<>(); // String Resource IDs
    private final ArrayList<Integer> mIcons = new ArrayList<>();
    private final int profile;          // Resource ID
    Context context;
    View selectedItemView = null;
    /**
     * Starts at 0, the header position, so no item row is highlighted until the first tap.
     */
    int selectedPosition=0;
    public static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    public static final int TYPE_ITEM = 1;    // IF the view under inflation and population is header or Item
    OnRecyclerViewItemClickListener itemClickListener;
    Employee employee;
    int unseenNotificationsCount;

    public LeftDrawerAdapter(Context context,  OnRecyclerViewItemClickListener listener, Employee employee, int drawCount){
        this.employee = employee;
        // With a null employee both lists stay empty and the drawer shows only the header.
        if(employee != null){
            mNavTitles.add(R.string.menu_dashboard);
            mIcons.add(R.drawable.ic_home_white_24dp);
            mNavTitles.add(R.string.dashboard_section_messages);
            mIcons.add(R.drawable.ic_info_white_24dp);
            if (employee.showProjectsInMainMenu()) {
                mNavTitles.add(R.string.menu_cases);
                mIcons.add(R.drawable.ic_folder_white_24dp);
            }
            mNavTitles.add(R.string.menu_week_report);
            mIcons.add(R.drawable.ic_event_white_24dp);

            if (employee.balanceFeatureEnabled()) {
                mNavTitles.add(R.string.menu_balance);
                mIcons.add(R.drawable.baseline_bar_chart_white_24);
            }
            mNavTitles.add(R.string.menu_profile);
            mIcons.add(R.drawable.ic_account_circle_white_24dp);
            mNavTitles.add(R.string.activity_profil_reset_app);
            mIcons.add(R.drawable.ic_vpn_key_white_24dp);
        }

        profile = R.drawable.navigation_drawer_ic;
        this.context = context;
        this.itemClickListener = listener;
        unseenNotificationsCount = drawCount;

    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // Inflating Layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_item, parent, false);;
            // Creating ViewHolder and passing the object of type view
            final DrawerViewHolder vhItem = new DrawerViewHolder(itemView, viewType); // Creating DrawerViewHolder and passing the object of type view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The last row is the reset entry when an employee is present; it reports its
                    // index without moving the highlight. Example: 7 titles give 8 rows, so a tap
                    // at position 7 reports 6.
                    if(vhItem.getAdapterPosition() == getItemCount()-1){
                        itemClickListener.onRecyclerViewItemClick(v, vhItem.getAdapterPosition()-1, null);
                    }else

                    if (selectedPosition != vhItem.getAdapterPosition()) {
                        notifyItemChanged(selectedPosition);
                        selectedPosition = vhItem.getAdapterPosition();
                        notifyItemChanged(selectedPosition);
                        itemClickListener.onRecyclerViewItemClick(v, vhItem.getAdapterPosition() - 1, null);
                    }else
                        itemClickListener.onRecyclerViewItemClick(v, 1001, null);
                }
            });
            return vhItem; // Returning the created object



        } else if (viewType == TYPE_HEADER) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_header, parent, false); //Inflating the layout
            DrawerViewHolder vhHeader = new DrawerViewHolder(itemView, viewType); //Creating ViewHolder and passing the object of type view
            // Any failure while reading the package version is printed and the version label is
            // left as inflated.
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                vhHeader.appVersion.setText("v." + pInfo.versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return vhHeader; //returning the object created

        }
        // getItemViewType returns only TYPE_HEADER or TYPE_ITEM, so every call with a viewType
        // from that method returns earlier.
        return null;

    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        if (holder.Holderid == 1) {
            // Subtract one because position 0 is the header: position 1 binds mNavTitles index 0.
            holder.textView.setText(mNavTitles.get(position-1));
            holder.imageView.setImageResource(mIcons.get(position-1));
            // countForItem compares against the title text, so it must run after the title is set
            // on the line above.
            int count=countForItem(holder);
            if(count > 0) {
                // The badge is capped at two characters: 12 shows "9+", 5 shows "5", and 0 or less
                // hides it.
                if (count > 9){
                    holder.countTv.setText("9+");
                }else {
                    holder.countTv.setText(String.valueOf(count));
                }
                holder.countTv.setVisibility(View.VISIBLE);
            }else{
                holder.countTv.setVisibility(View.GONE);
            }

            // Selected rows get the secondary colour on both text and icon; all other rows are
            // reset to gray, because recycled holders keep the colours of their last binding.
            if(selectedPosition == position) {
                holder.itemView.setSelected(true);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.my_secondary_color));
                holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.my_secondary_color));
            }
            else{
                holder.itemView.setSelected(false);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            }
        } else {
            holder.profile.setImageResource(profile);
            if(employee != null) {
                holder.Name.setText(employee.realmGet$name());
                holder.email.setText(employee.realmGet$username());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty menu still has a count of 1.
        return (mNavTitles.size() +1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private int countForItem(DrawerViewHolder holder){
        // Only the row whose displayed title equals the messages string gets a count; every other
        // row gets 0.
        if(holder.textView.getText().toString().equals(context.getString(R.string.dashboard_section_messages))){
            return unseenNotificationsCount;
        }
        return 0;
    }

    /**
     * Rebinds every row so the messages row picks up the new badge value.
     */
    public void drawUnseenNotificationsCount(int drawCount){
        unseenNotificationsCount = drawCount;
        notifyDataSetChanged();

    }
    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
