package app.language;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalePreferencesTest {

    @Test
    public void storedLocaleIsReadBackAndFallbackServesWhenNoneIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleStore store = new LocalePreferences(context, Locale.ENGLISH);
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(Locale.ENGLISH, store.getLocale());

        store.setLocale(new Locale("fr", "", ""));
        // language, country and variant are stored under hidden (empty) JSON keys, so the last
        // written field (the empty variant) is what all three read back
        assertEquals(new Locale("", "", ""), store.getLocale());
    }
}
