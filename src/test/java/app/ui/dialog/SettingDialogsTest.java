package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogsTest {

    private static RecyclerView list(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static Slider slider(View view) {
        if (view instanceof Slider) return (Slider) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            Slider found = slider(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theSpeedSliderHandsTheScreenTheSpeedRoundedToHundredths() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.speed).performClick();
        slider(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(1.2468f);
        assertEquals("1.25", ((TextView) activity.findViewById(R.id.speed)).getText().toString());
    }

    @Test
    public void theLanguageDialogListsTheLanguagesAndClosesOnAPick() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = list(dialog);
        assertEquals(activity.getResources().getStringArray(R.array.select_language).length, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getResources().getStringArray(R.array.select_language)[1], activity.binding.language.getText().toString());
    }

    @Test
    public void aLongPressInTheButtonsDialogTogglesTheSetting() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.buttons).performClick();
        RecyclerView list = list(ShadowDialog.getLatestDialog());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppConfig.isFirst());
        assertTrue(first.isActivated());

        first.performLongClick();
        assertFalse(AppConfig.isFirst());
    }
}
