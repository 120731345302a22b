/*
 * Extends the platform KeyboardView so it can be revealed by an animation: showWithAnimation
 * attaches a listener to the given animation and hands it to the view, and the inner listener
 * switches the view to VISIBLE once that animation finishes.
 */
package media.mixer.engtohinditranslator;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

public class CustomKeyboardView
extends KeyboardView {
    public CustomKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The view only becomes VISIBLE in onAnimationEnd, so until the animation completes it keeps
     * whatever visibility it had; any listener already set on the animation is replaced.
     */
    public void showWithAnimation(Animation animation) {
        animation.setAnimationListener(new VisibilityAnimationListener(this));
        this.setAnimation(animation);
    }

    class VisibilityAnimationListener
    implements Animation.AnimationListener {
        final CustomKeyboardView keyboardView;

        /**
         * Holds the keyboard whose visibility is changed when the animation ends.
         */
        VisibilityAnimationListener(CustomKeyboardView customKeyboardView) {
            this.keyboardView = customKeyboardView;
        }

        public void onAnimationEnd(Animation animation) {
            this.keyboardView.setVisibility(View.VISIBLE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }

}
