/*
 * Lists the audio books whose language column is "hi" in the local audio book database, or shows a
 * message view when none match. onCreateView inflates the Hindi layout and passes its root to
 * initiateRV. initiateRV reads each row's title and code into a ListItem, closes the cursor and
 * database helper, and then attaches a ListAdapter with a divider and a one-column vertical grid.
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

public class AudioBookHindiFragment extends Fragment {

    /*
     * ArrayList used to populate content in RecyclerView
     */
    private ArrayList<ListItem> arrayList;

    /*
     * Member Variables for RecyclerView
     */
    private RecyclerView recyclerView;


    /**
     * Takes no arguments, so each instance starts out the same.
     */
    public static AudioBookHindiFragment newInstance(){

        return new AudioBookHindiFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio_book_hindi, container, false);

        // Must run before returning rootView, since initiateRV looks up recyclerView and textView
        // inside it.
        initiateRV(rootView);

        return rootView;
    }

    private void initiateRV(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        TextView textView = view.findViewById(R.id.textView);

        arrayList = new ArrayList<>();

        AudioBookDBHelper audioBookDBHelper = new AudioBookDBHelper(getActivity());
        // Matches only rows whose language column equals "hi" exactly, passed as a bound argument
        // rather than pasted into the SQL text.
        Cursor cursor = audioBookDBHelper.getTxnByLanguage("hi");

        while (cursor.moveToNext()) {

            arrayList.add(new ListItem(
                    "R.drawable.logo3",
                    cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_TITLE)),
                    "http://library.example/audio_books/?ab_code=" + cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_CODE))
            ));

        }

        // Zero rows shows textView instead of the list; for example, three "hi" rows give a count
        // of 3 and show the list.
        if (cursor.getCount() == 0){
            recyclerView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        else{

            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);

        }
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
        recyclerView.setLayoutManager(layoutManager);


    }



}
