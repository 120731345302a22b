package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a launcher tap would, and prints what its first screen
 * shows. Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        Activity activity = AppHost.launch().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int id : new int[]{R.id.spinner, R.id.spinner1, R.id.switchLang}) {
            Spinner spinner = activity.findViewById(id);
            StringBuilder choices = new StringBuilder();
            for (int i = 0; i < spinner.getCount(); i++) {
                choices.append(i == spinner.getSelectedItemPosition() ? " [" : " ").append(spinner.getItemAtPosition(i))
                        .append(i == spinner.getSelectedItemPosition() ? "]" : "");
            }
            System.out.println("Spinner " + activity.getResources().getResourceEntryName(id) + ":" + choices);
        }
        printButtons(activity, activity.findViewById(R.id.drawer_layout));
    }

    /** Each visible clickable view with an id, with the label shown under it. */
    private static void printButtons(Activity activity, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID && !(view instanceof Spinner) && !(view instanceof TextView)) {
            ViewGroup column = (ViewGroup) view.getParent();
            View label = column.getChildAt(column.getChildCount() - 1);
            System.out.println("Button " + activity.getResources().getResourceEntryName(view.getId())
                    + (label instanceof TextView ? ": " + ((TextView) label).getText() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
