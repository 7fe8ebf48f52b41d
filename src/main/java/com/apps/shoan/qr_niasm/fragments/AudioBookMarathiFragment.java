/*
 * Builds the list of Marathi audio books from the local audio book database and shows it in a
 * one-column RecyclerView, falling back to a message view when no rows match. onCreateView
 * inflates the Marathi layout and hands it to initiateRV. initiateRV queries rows with language
 * "mr", turns each into a ListItem holding its title and a link built from its code, closes the
 * cursor and helper, and then sets the adapter, divider and layout manager.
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

public class AudioBookMarathiFragment extends Fragment {

    /*
     * ArrayList used to populate content in RecyclerView
     */
    private ArrayList<ListItem> arrayList;

    /*
     * Member Variables for RecyclerView
     */
    private RecyclerView recyclerView;


    public static AudioBookMarathiFragment newInstance(){

        return new AudioBookMarathiFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio_book_marathi, container, false);

        initiateRV(rootView);

        return rootView;
    }

    /**
     * Public, but only onCreateView calls it here; each call re-queries the database and adds one
     * more DividerItemDecoration to recyclerView.
     */
    public void initiateRV(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        TextView textView = view.findViewById(R.id.textView);

        arrayList = new ArrayList<>();

        AudioBookDBHelper audioBookDBHelper = new AudioBookDBHelper(getActivity());
        // Language codes are matched exactly, so only rows stored with "mr" appear.
        Cursor cursor = audioBookDBHelper.getTxnByLanguage("mr");

        while (cursor.moveToNext()) {

            // Each row gives one item: a fixed image string, the title column, and a link made by
            // appending the code column to the query URL.
            arrayList.add(new ListItem(
                    "R.drawable.logo3",
                    cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_TITLE)),
                    "http://library.example/audio_books/?ab_code=" + cursor.getString(cursor.getColumnIndex(AudioBookDBHelper.TABLE_COLUMN_CODE))
            ));

        }

        if (cursor.getCount() == 0){
            recyclerView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        else{

            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);

        }
        // The cursor is closed before the adapter is built; the adapter only sees arrayList, which
        // already holds the strings read in the loop.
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
