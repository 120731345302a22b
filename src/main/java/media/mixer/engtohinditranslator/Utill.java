/*
 * Static helpers with no instances. displayAlert shows a dialog that only its OK button can close.
 * isLangSupported draws a string onto a bitmap and reports whether the drawing changed any pixels.
 */
package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public class Utill {
    private Utill() {
    }

    public static void displayAlert(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // setCancelable(false) blocks Back and outside taps, so OK is the only way to dismiss.
        builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton("OK", new DismissDialogListener());
        builder.show();
    }

    static class DismissDialogListener implements DialogInterface.OnClickListener {
        DismissDialogListener() {
        }

        public void onClick(DialogInterface dialog, int whichButton) {
            dialog.cancel();
        }
    }

    public static boolean isLangSupported(Context context, String lang) {
        boolean doesLangExist = true;
        int version = Build.VERSION.SDK_INT;
        float density = context.getResources().getDisplayMetrics().density;
        // The 200 by 80 bitmap is copied before anything is drawn, so the copy stays blank and
        // serves as the reference.
        Bitmap mBmp = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        Bitmap mBmpCopy = mBmp.copy(Bitmap.Config.ARGB_8888, false);
        Canvas mCanvas = new Canvas(mBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 0, 0));
        // Text size is 14 scaled by density, e.g. 28 pixels at density 2.0.
        paint.setTextSize((int) (density * 14.0f));
        Rect bounds = new Rect();
        paint.getTextBounds(lang, 0, lang.length(), bounds);
        // The measured bounds center the text horizontally and roughly vertically within the
        // bitmap.
        mCanvas.drawText(lang, (mBmp.getWidth() - bounds.width()) / 2, (bounds.height() + mBmp.getHeight()) / 2, paint);
        if (version < Build.VERSION_CODES.HONEYCOMB) {
            doesLangExist = mBmpCopy != mBmp;
        } else {
            // sameAs compares pixels, so any visible glyph makes the bitmaps differ and the string
            // counts as supported.
            doesLangExist = !mBmpCopy.sameAs(mBmp);
        }
        // Both bitmaps are released before returning; neither is used after this point.
        mBmpCopy.recycle();
        mBmp.recycle();
        return doesLangExist;
    }
}
