package app.anime.core.ext;

import android.view.View;
import android.view.animation.Animation;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Bit 1 of mask means no animation was given; otherwise a given animation starts as the view shows.
     */
    public static void show(View view, Animation animation, int mask) {
        // Mask 1 drops even a given animation: show(v, anim, 1) shows v without animating.
        if ((mask & 1) != 0) {
            animation = null;
        }
        view.setVisibility(View.VISIBLE);
        if (animation != null) {
            view.startAnimation(animation);
        }
    }

    public static void highlight(View view) {
        view.setAlpha(1f);
    }

    public static void clearHighlight(View view) {
        // This dims to half alpha; highlight restores full alpha.
        view.setAlpha(0.5f);
    }
}
