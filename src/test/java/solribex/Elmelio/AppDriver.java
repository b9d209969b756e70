package solribex.Elmelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * Runs the program the way its host does, under Robolectric: launches the launcher activity of the manifest,
 * starts every activity the program starts, finishes what the program finishes, and acts on the screen as a
 * person would (by view id or by text). Used by the start command (StartProgram) and the tests.
 */
public class AppDriver {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> startIntents = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** Intents the program started that no activity of this app handles (browser, mail, settings...). */
    public final List<Intent> outsideIntents = new ArrayList<>();

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER. */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no launcher activity");
        main.setClassName(app, found.get(0).activityInfo.name);
        bindableServices();
        start(main);
        return idle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        String cls = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finishTop();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(cls))) {
            while (!current().getClass().getName().equals(cls)) finishTop();
            stack.peek().newIntent(intent);
            return;
        }
        if (current() != null) {
            stack.peek().pause().stop();
        }
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), intent);
            stack.push(c);
            startIntents.push(intent);
            // an activity that finishes in onCreate (a router under a splash screen) goes no further, as on a device
            c.create();
            if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no class for " + intent, e);
        }
    }

    /** Services of the app that hand out a binder get one for bindService, as on a device. */
    @SuppressWarnings("unchecked")
    private void bindableServices() {
        try {
            for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> cls = Class.forName(s.name);
                if (!Service.class.isAssignableFrom(cls) || !s.name.startsWith(app.getPackageName())) continue;
                Intent intent = new Intent().setClassName(app, s.name);
                Service service = service(s.name);
                IBinder binder = service.onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Service service(String name) {
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            try {
                c = Robolectric.buildService((Class<? extends Service>) Class.forName(name)).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, c);
        }
        return c.get();
    }

    private void finishTop() {
        ActivityController<? extends Activity> c = stack.pop();
        startIntents.pop();
        if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    /** Runs the main looper, follows started and finished activities, and waits for background work, until quiet. */
    public AppDriver idle() {
        return idle(15_000);
    }

    public AppDriver idle(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean changed = step();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                break;
            }
            SystemClock.sleep(20);
        }
        return this;
    }

    /** Idles until this text is shown (an answer still on its way to the app), at most maxMillis. */
    public AppDriver idleUntilShown(String text, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!texts().contains(text) && System.currentTimeMillis() < end) idle(200);
        return this;
    }

    private boolean step() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null && started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
            service(started.getComponent().getClassName());
            services.get(started.getComponent().getClassName()).withIntent(started).startCommand(0, ++startId);
            return true;
        }
        // Robolectric hands out the latest start first: take them all, and start them in the program's order.
        List<Intent> starts = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) starts.add(0, i);
        for (Intent next : starts) {
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                outsideIntents.add(next);
            }
        }
        if (!starts.isEmpty()) return true;
        Activity top = current();
        if (top != null && (top.isFinishing() || top.isDestroyed())) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = startIntents.pop();
            if (!top.isDestroyed()) done.pause().stop().destroy();
            Activity parent = current();
            if (parent != null) {
                try {
                    shadowOf(parent).receiveResult(request, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a result
                }
                stack.peek().restart().resume();
            }
            return true;
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.destroy();
                List<ActivityController<? extends Activity>> list = new ArrayList<>(stack);
                List<Intent> intents = new ArrayList<>(startIntents);
                int i = list.indexOf(c);
                stack.remove(c);
                intents.remove(i);
                startIntents.clear();
                startIntents.addAll(intents);
                return true;
            }
        }
        return false;
    }

    // ---- acting on the screen ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) roots.add(top.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** The shown view with this id name, or the shown view whose text is this text; dialogs first. */
    public View find(String target) {
        for (int i = roots().size() - 1; i >= 0; i--) {
            View v = find(roots().get(i), target);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String target) {
        if (!v.isShown()) return null;
        if (target.equals(idName(v))) return v;
        if (v instanceof TextView && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks a view by id name or text (its nearest clickable parent), or else an options menu item by title. */
    public AppDriver click(String target) {
        View v = find(target);
        if (v != null) {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof android.widget.AdapterView)) c = (View) c.getParent();
            if (!c.isClickable() && c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
                int at = list.getPositionForView(c);
                list.performItemClick(c, at, list.getItemIdAtPosition(at));
            } else (c.isClickable() ? c : v).performClick();
            return idle();
        }
        for (View r : roots()) if (clickCompose(r, target)) return idle();
        Activity top = current();
        if (top != null && shadowOf(top).getOptionsMenu() != null) {
            android.view.Menu menu = shadowOf(top).getOptionsMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (target.contentEquals(String.valueOf(item.getTitle())) || target.equals(name(item.getItemId()))) {
                    top.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                    return idle();
                }
            }
        }
        throw new AssertionError("nothing shown as '" + target + "' on " + screen());
    }

    /** Clicks the Compose node with this text or content description (its nearest clickable node). */
    private boolean clickCompose(View v, String target) {
        if (v instanceof androidx.compose.ui.node.RootForTest) {
            SemanticsNode root = ((androidx.compose.ui.node.RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode();
            SemanticsNode n = findNode(root, target), c = n;
            while (c != null && !c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) c = c.getParent();
            if (n != null && c == null) c = clickable(root, n.getBoundsInRoot());
            if (c != null) {
                c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickCompose(((ViewGroup) v).getChildAt(i), target)) return true;
        }
        return false;
    }

    private SemanticsNode findNode(SemanticsNode n, String target) {
        SemanticsConfiguration c = n.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object t : c.get(SemanticsProperties.INSTANCE.getText())) if (target.equals(t.toString())) return n;
        }
        if (c.contains(SemanticsProperties.INSTANCE.getContentDescription()) && c.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(target)) return n;
        for (SemanticsNode k : n.getChildren()) {
            SemanticsNode f = findNode(k, target);
            if (f != null) return f;
        }
        return null;
    }

    /** The clickable node on the same line as these bounds (a label's button beside it). */
    private SemanticsNode clickable(SemanticsNode n, androidx.compose.ui.geometry.Rect line) {
        androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && b.getTop() < line.getBottom() && b.getBottom() > line.getTop()) return n;
        for (SemanticsNode k : n.getChildren()) {
            SemanticsNode f = clickable(k, line);
            if (f != null) return f;
        }
        return null;
    }

    public AppDriver type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new AssertionError("no text field '" + id + "' on " + screen());
        v.requestFocus();
        ((EditText) v).setText(text);
        return idle();
    }

    public AppDriver back() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.onBackPressed();
        else current().onBackPressed();
        return idle();
    }

    /** Opens the options menu (the action bar's items are then clickable by title). */
    public AppDriver menu() {
        current().openOptionsMenu();
        current().invalidateOptionsMenu();
        return idle();
    }

    public AppDriver homeMenuItem() {
        current().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        return idle();
    }

    public AppDriver drawer() {
        DrawerLayout drawer = findType(current().getWindow().getDecorView(), DrawerLayout.class);
        if (drawer == null) throw new AssertionError("no drawer on " + screen());
        drawer.openDrawer(Gravity.START, false);
        return idle();
    }

    /** Sets the date of the date picker dialog shown now and confirms it. */
    public AppDriver pickDate(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof DatePickerDialog)) throw new AssertionError("no date picker shown");
        DatePickerDialog picker = (DatePickerDialog) d;
        picker.updateDate(year, month - 1, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        return idle();
    }

    /** Sets the time of the time picker shown now (a Material time picker dialog fragment) and confirms it. */
    public AppDriver pickTime(int hour, int minute) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.google.android.material.timepicker.MaterialTimePicker) {
                ((com.google.android.material.timepicker.MaterialTimePicker) f).setHour(hour);
                ((com.google.android.material.timepicker.MaterialTimePicker) f).setMinute(minute);
                return click("material_timepicker_ok_button");
            }
        }
        throw new AssertionError("no time picker shown");
    }

    /** Swipes row `row` of the list `listId` to the left or right by touch events. */
    public AppDriver swipe(String listId, int row, boolean toLeft) {
        View list = find(listId);
        View item = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().findViewByPosition(row)
                : ((ViewGroup) list).getChildAt(row);
        if (item == null) throw new AssertionError("no row " + row + " in " + listId);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        float y = at[1] + item.getHeight() / 2f, from = at[0] + item.getWidth() * (toLeft ? 0.9f : 0.1f);
        float to = at[0] + item.getWidth() * (toLeft ? 0.1f : 0.9f);
        View root = item.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to, y, 0));
        return idle();
    }

    // ---- reading the screen ----

    /** The visible views as text: class, id, text, enabled/checked, one a line, indented by depth. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        sb.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        for (View root : roots()) dump(root, 0, sb);
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean plainContainer = v instanceof ViewGroup && id == null;
        if (!plainContainer || depth == 0) {
            sb.append("  ".repeat(Math.min(depth, 20))).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            if (!v.isEnabled()) sb.append(" [disabled]");
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), plainContainer ? depth : depth + 1, sb);
        }
    }

    /** All shown text on the screen, for assertions. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) collectTexts(root, sb);
        return sb.toString();
    }

    private void collectTexts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            composeTexts(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), sb);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The texts of a Compose screen, from its semantics. */
    private void composeTexts(androidx.compose.ui.semantics.SemanticsNode node, StringBuilder sb) {
        java.util.List<androidx.compose.ui.text.AnnotatedString> text = androidx.compose.ui.semantics.SemanticsConfigurationKt
                .getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (text != null) for (androidx.compose.ui.text.AnnotatedString t : text) sb.append(t).append('\n');
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) composeTexts(child, sb);
    }

    /** Saves a picture of the screen (Robolectric's native graphics). */
    public AppDriver shot(File png) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) d.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    private String idName(View v) {
        return v.getId() == View.NO_ID ? null : name(v.getId());
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findType(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
