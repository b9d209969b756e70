/*
 * Shows the combined messages list. When its view is created it builds a MessagesPresenter,
 * attaches itself, starts the refresh spinner and asks for data; pull-to-refresh calls present()
 * again. The presenter calls back into showMessages, updateRow and showError. onDestroy cancels
 * the presenter's work and detaches it, then closes the work report repository opened in onCreate.
 * handleLinkFromString opens a store link or a work report from an anchor tag inside text.
 */
package solribex.Elmelio.notifications.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentMessagesBinding;
import solribex.Elmelio.foundation.android.presentation.fragments.BaseFragment;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.landing.LandingActivity;

public class MessagesFragment extends BaseFragment {
    FragmentMessagesBinding binding;
    MessagesPresenter presenter;
    WorkReportRepository workReportRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(inflater, container, false);
        setupSwipeRefreshLayout(binding.getRoot());

        binding.messagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        parentActivity.setActionBarTitle(R.string.dashboard_section_messages);
        presenter = new MessagesPresenter();
        presenter.setView(this);
        // The spinner stays on until showMessages turns it off.
        setSwipeRefreshing(true);
        presenter.present();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository lives as long as the fragment; it is used by handleLinkFromString and
        // closed in onDestroy.
        workReportRepository = new WorkReportRepository();
    }

    @Override
    protected void runRefreshFeatureOrUseCase() {
        presenter.present();
    }

    /**
     * Expects text containing <a href='...'> and reads the target between the quotes.
     */
    public void handleLinkFromString(String link) {

        int index = link.indexOf("<a href='");
        if (index != -1) {

            int index2 = link.indexOf("'>");
            // 9 is the length of "<a href='", so the substring starts right after the opening
            // quote and ends at the first "'>".
            String actionStr = link.substring(index + 9, index2);
            String[] actions = actionStr.split(":");
            if (actions[0].equalsIgnoreCase("market")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionStr));
                getActivity().startActivity(intent);
            } else if (actions[0].equalsIgnoreCase("elmelio")) {
                String prog = actions[1].replace("/", "");
                if (prog.equalsIgnoreCase("w")) {
                    WorkReport workReport = workReportRepository.queryBySelfPK(Long.parseLong(actions[2]));
                    // An unknown key opens nothing.
                    if (workReport != null) {
                        Utility.workReportIntent(getActivity(), workReport.realmGet$self__pk(), false, "ADD_TO_DASHBOARD");
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the repository closes, so its callbacks stop reaching
        // this fragment.
        presenter.kill();
        workReportRepository.close();
    }

    public void showMessages(ArrayList<MessagePresentationModel> messages) {
        // A new adapter is built on each call, wrapping the presenter's list; only a normal click
        // is handled.
        MessagesAdapter messagesAdapter = new MessagesAdapter(messages, new OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(View view, int position, Object model) {
                presenter.onMessageClick(position);
            }

            @Override
            public void onRecyclerViewItemLongClick(View view, int position, Object model) {

            }


            @Override
            public void onRecyclerViewItemRemoved(int position) {

            }

            @Override
            public void onDataItemChanged(int position) {

            }

        });

        // The empty view is shown when there are no rows.
        showHideEmptyView(messagesAdapter.getItemCount() == 0, binding.messagesRecyclerView);
        binding.messagesRecyclerView.setAdapter(messagesAdapter);
        setSwipeRefreshing(false);
        // Requires the host to be LandingActivity. With 3 unseen notifications the title becomes
        // the section name followed by " (3)".
        int unseenNotificationsCount = ((LandingActivity) parentActivity).getUnseenNotificationsCount();
        if (unseenNotificationsCount > 0) {
            parentActivity.setActionBarTitle(getString(R.string.dashboard_section_messages) + " (" + unseenNotificationsCount + ")");
        } else {
            parentActivity.setActionBarTitle(getString(R.string.dashboard_section_messages));
        }
    }

    public void updateRow(int position) {
        // Redraws one row after the presenter changed its seen flag.
        binding.messagesRecyclerView.getAdapter().notifyItemChanged(position);
    }

    public void showError(String errorMessage) {
        SnackBarMaker.make(getContext(), getView(), errorMessage).show();
    }

}
