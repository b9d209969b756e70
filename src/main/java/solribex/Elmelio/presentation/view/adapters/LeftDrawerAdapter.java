/*
 * Drives the navigation drawer list. Position 0 is a header with a profile image, the employee's
 * name and username, and the app version. Every later position is a menu entry built from parallel
 * lists of title and icon resources, which are filled only when an employee is given. The balance
 * entry appears only when that employee has the feature enabled, which shifts the positions of the
 * entries after it. Each item row's click handler tracks the selected position and reports the
 * click to the listener as a menu index, which is the adapter position minus one.
 */
package solribex.Elmelio.presentation.view.adapters;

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
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.presentation.view.adapters.viewholders.DrawerViewHolder;
import solribex.Elmelio.presentation.view.uiListeners.OnRecyclerViewItemClickListener;

public class LeftDrawerAdapter extends RecyclerView.Adapter<DrawerViewHolder> {

    /**
     * onBindViewHolder treats a Holderid of 1 as a menu item, which is the same value as
     * TYPE_ITEM.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    View selectedItemView;
    /**
     * mNavTitles and mIcons are parallel lists: index k holds the title and the icon for adapter
     * position k + 1.
     */
    private ArrayList<Integer> mNavTitles = new ArrayList<>();
    private ArrayList<Integer> mIcons = new ArrayList<>();
    private int profile;
    Employee employee;
    Context context;
    int unseenNotificationsCount;
    /**
     * Starts at 0, the header's position, so no menu entry is highlighted until one is clicked.
     */
    int selectedPosition;
    OnRecyclerViewItemClickListener itemClickListener;

    public LeftDrawerAdapter(Context context, OnRecyclerViewItemClickListener itemClickListener, Employee employee, int unseenNotificationsCount) {

        this.employee = employee;
        if (employee != null) {
            mNavTitles.add(R.string.menu_dashboard);
            mIcons.add(R.drawable.ic_home_white_24dp);
            mNavTitles.add(R.string.dashboard_section_messages);
            mIcons.add(R.drawable.ic_info_white_24dp);
            mNavTitles.add(R.string.menu_cases);
            mIcons.add(R.drawable.ic_folder_white_24dp);
            mNavTitles.add(R.string.menu_week_report);
            mIcons.add(R.drawable.ic_event_white_24dp);

            // When enabled, the balance entry comes right after the week report, moving the
            // profile and reset entries down one index.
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
        this.itemClickListener = itemClickListener;
        this.unseenNotificationsCount = unseenNotificationsCount;
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Depending on the view type, it will inflate and return the view holder
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_item, parent, false);
            final DrawerViewHolder vhItem = new DrawerViewHolder(view, viewType);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // A click on the last row is reported without changing the selection, so that
                    // row is never highlighted. For example, with the balance feature off there
                    // are seven rows, the last position is 6, and the listener gets index 5.
                    if (vhItem.getAdapterPosition() == getItemCount() - 1) {
                        itemClickListener.onRecyclerViewItemClick(view, vhItem.getAdapterPosition() - 1, null);
                    } else if (selectedPosition != vhItem.getAdapterPosition()) {
                        notifyItemChanged(selectedPosition);
                        selectedPosition = vhItem.getAdapterPosition();
                        notifyItemChanged(selectedPosition);
                        itemClickListener.onRecyclerViewItemClick(view, vhItem.getAdapterPosition() - 1, null);
                    } else {

                        // Clicking the row that is already selected reports 1001 instead of a menu
                        // index.
                        itemClickListener.onRecyclerViewItemClick(view, 1001, null);
                    }
                }
            });

            return vhItem;

        } else if (viewType == TYPE_HEADER) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_header, parent, false);
            DrawerViewHolder vhHeader = new DrawerViewHolder(view, viewType);
            // If the package info cannot be read, the error is printed and the version text is
            // left as inflated, so the header row is still returned.
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                vhHeader.appVersion.setText("v." + pInfo.versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return vhHeader;

        }
        return null;
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        if (holder.Holderid == 1) {

            // Item positions are offset by one for the header, so position 1 reads index 0 of both
            // lists.
            holder.textView.setText(mNavTitles.get(position - 1));
            holder.imageView.setImageResource(mIcons.get(position - 1));

            int count = countForItem(holder);

            // The badge is capped at "9+". For example, 12 shows 9+, 3 shows 3, and 0 hides the
            // badge.
            if (count > 0) {
                if (count > 9) {
                    holder.countTv.setText("9+");
                } else {
                    holder.countTv.setText(String.valueOf(count));
                }
                holder.countTv.setVisibility(View.VISIBLE);
            } else {
                holder.countTv.setVisibility(View.GONE);
            }

            // The selection colors are applied on every bind, because a recycled row otherwise
            // keeps the colors of whatever it showed before.
            boolean isSelected = selectedPosition == position;
            if (isSelected) {
                holder.itemView.setSelected(true);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.my_accent));
                holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.my_accent));
            } else {
                holder.itemView.setSelected(false);
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            }
        } else {
            holder.profile.setImageResource(profile);
            if (employee != null) {
                holder.Name.setText(employee.realmGet$name());
                holder.email.setText(employee.realmGet$username());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row. Without an employee the count is 1, and only the header
        // is shown.
        return (mNavTitles.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private int countForItem(DrawerViewHolder holder) {
        int count = 0;
        // The messages entry is found by comparing the shown title with the messages string, so
        // this relies on the title having been set just before, in onBindViewHolder.
        if (holder.textView.getText().toString().equals(context.getString(R.string.dashboard_section_messages))) {
            count = unseenNotificationsCount;
        }
        return count;
    }

    public void drawUnseenNotificationsCount(int unseenNotificationsCount) {
        this.unseenNotificationsCount = unseenNotificationsCount;
        // Rebinds every row, so the messages badge picks up the new count.
        notifyDataSetChanged();
    }

}
