/*
 * Robolectric tests that fill the audio book table through AudioBookDBHelper, launch MainActivity
 * and check what each language page shows. insertBooks writes the rows before launch so the pages
 * read them when they are created. page and shownTitles then move the pager and read the titles of
 * the rows the RecyclerView has laid out. The cases cover filtering by language with insertion
 * order kept, the empty-page text, and the link that a tap opens.
 */
package com.apps.shoan.qr_niasm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.shoan.qr_niasm.utils.AudioBookDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioBookListsTest {

    private static void insertBooks(String... languageTitleCode) {
        SQLiteDatabase db = new AudioBookDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Arguments come in triples of language, title and code: 24 strings give 8 rows. A count
        // that is not a multiple of three throws on the last partial triple.
        for (int i = 0; i < languageTitleCode.length; i += 3) {
            ContentValues values = new ContentValues();
            values.put(AudioBookDBHelper.TABLE_COLUMN_LANGUAGE, languageTitleCode[i]);
            values.put(AudioBookDBHelper.TABLE_COLUMN_TITLE, languageTitleCode[i + 1]);
            values.put(AudioBookDBHelper.TABLE_COLUMN_IMAGE_PATH, "");
            values.put(AudioBookDBHelper.TABLE_COLUMN_CODE, languageTitleCode[i + 2]);
            db.insertOrThrow(AudioBookDBHelper.DB_TABLE_NAME, null, values);
        }
        db.close();
    }

    private static View page(MainActivity activity, int position) {
        return MainActivityTest.showPage(activity, position).getView();
    }

    private static List<String> shownTitles(View page) {
        RecyclerView recyclerView = page.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows laid out on screen, not the adapter's full list.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.titleTextView)).getText().toString());
        }
        return titles;
    }

    @Test
    public void eachPageListsOnlyItsLanguageInOrder() {
        // The "EN" and "en " rows sit between English ones and are absent from the expected
        // English list, so the match must be exact in case and spacing. The mixed order checks
        // that each page keeps insertion order within its own language.
        insertBooks("hi", "Godan", "H1", "en", "Emma", "E1", "mr", "Shyamchi Aai", "M1",
                "en", "Dracula", "E2", "EN", "Upper case", "X1", "en ", "Trailing space", "X2",
                "hi", "Gaban", "H2", "mr", "Mrutyunjay", "M2");
        MainActivity activity = MainActivityTest.launch();

        List<List<String>> expected = Arrays.asList(Arrays.asList("Emma", "Dracula"),
                Arrays.asList("Godan", "Gaban"), Arrays.asList("Shyamchi Aai", "Mrutyunjay"));
        for (int i = 0; i < expected.size(); i++) {
            View page = page(activity, i);
            assertEquals(expected.get(i), shownTitles(page));
            assertEquals(View.VISIBLE, page.findViewById(R.id.recyclerView).getVisibility());
            // The empty-text view must be INVISIBLE, not GONE, whenever the list has rows.
            assertEquals(View.INVISIBLE, page.findViewById(R.id.textView).getVisibility());
        }
    }

    @Test
    public void pageWithoutItsLanguageShowsEmptyText() {
        insertBooks("en", "Emma", "E1");
        // Position 1 is the Hindi page, and no Hindi rows were inserted.
        View page = page(MainActivityTest.launch(), 1);

        assertEquals(View.INVISIBLE, page.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.textView).getVisibility());
    }

    @Test
    public void tappingBookOpensItsLink() {
        insertBooks("mr", "Shyamchi Aai", "M1", "mr", "Mrutyunjay", "C3");
        MainActivity activity = MainActivityTest.launch();

        ((RecyclerView) page(activity, 2).findViewById(R.id.recyclerView)).getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected URI ends with the tapped row's code as the ab_code parameter, so the link
        // is built from the code column.
        assertEquals("http://library.example/audio_books/?ab_code=C3", intent.getDataString());
    }
}
