/*
 * Shows the messages screen by inflating its layout and setting a toolbar titled with the messages
 * section string.
 */
package solribex.Elmelio.notifications.presentation;

import android.os.Bundle;
import android.widget.ListView;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;

public class MessagesActivity extends ElmelioActivity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setupToolbar(true, R.string.dashboard_section_messages);
    }

}
