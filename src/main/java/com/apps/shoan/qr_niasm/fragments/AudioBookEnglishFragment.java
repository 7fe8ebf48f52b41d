/*
 * Shows the English audio books from the local audio book database as a one-column list, or a
 * message view when there are none. onCreateView inflates the layout and passes its root to
 * initiateRV. initiateRV reads every row with language "en" into ListItem objects, closes the
 * cursor and helper, then attaches a ListAdapter. The database is queried again each time the view
 * is created.
 */
package com.apps.shoan.qr_niasm.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.shoan.qr_niasm.R;
import com.apps.shoan.qr_niasm.adapters.ListAdapter;
import com.apps.shoan.qr_niasm.models.ListItem;
import com.apps.shoan.qr_niasm.utils.AudioBookDBHelper;

import java.util.ArrayList;

/*
* This fragment show list of all English available audio books
*/

public class AudioBookEnglishFragment extends Fragment {

    /*
    * ArrayList used to populate content in RecyclerView
    */
    private ArrayList<ListItem> arrayList;

    /*
     * Member Variables for RecyclerView
     */
    private RecyclerView recyclerView;



    /*
    * This method can return the fragment instance
    */
    public static AudioBookEnglishFragment newInstance() {
        return new AudioBookEnglishFragment();
    }

    /*
    * This method return the view hierarchy associated with the fragment
    */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio_book_english, container, false);

        // Runs before the view is returned because initiateRV finds its child views by id inside
        // rootView.
        initiateRV(rootView);

        return rootView;
    }

    /*
     * This method initialize/setup the contents of the RecyclerView
     */
    private void initiateRV(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        TextView textView = view.findViewById(R.id.textView);

        arrayList = new ArrayList<>();

        AudioBookDBHelper audioBookDBHelper = new AudioBookDBHelper(getActivity());
        Cursor cursor = audioBookDBHelper.getTxnByLanguage("en");

        // The cursor starts before the first row, so the first moveToNext moves to row one and the
        // loop ends once it returns false.
        while (cursor.moveToNext()) {

            arrayList.add(new ListItem(
                    "R.drawable.logo3",
                    cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_TITLE)),
                    "http://library.example/audio_books/?ab_code=" + cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_CODE))
            ));

        }

        // getCount is the total row count and does not depend on where the loop left the cursor;
        // INVISIBLE hides a view but keeps its space in the layout.
        if (cursor.getCount() == 0){
            recyclerView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        else{

            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);

        }
        // Closed only after the loop and getCount, since both read from the cursor; by then
        // arrayList already holds the strings it needs.
        cursor.close();
        audioBookDBHelper.close();

        //Create the adapter for our list items
        ListAdapter adapter = new ListAdapter(getActivity(), arrayList);

        //setup the RecyclerView
        recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);

        //setup the GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        // One span in vertical orientation gives one item per row, like a plain list.
        recyclerView.setLayoutManager(layoutManager);
    }
}
