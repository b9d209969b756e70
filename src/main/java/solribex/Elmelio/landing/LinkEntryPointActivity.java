/*
 * Forwards an incoming link to RoutingActivity in the same package and closes itself. cloneFilter
 * keeps only the action, data, type, class, component and categories, so extras are not passed on.
 */
package solribex.Elmelio.landing;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LinkEntryPointActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent().cloneFilter();

        ComponentName componentNameRouting = data.getComponent();
        // Keeps the package of the incoming component and changes only the target class.
        ComponentName newComponent = new ComponentName(
                componentNameRouting.getPackageName(),
                RoutingActivity.class.getName());

        data.setComponent(newComponent);


        startActivity(data);
        finish();
    }
}
