/*
 * Fills a vertical list with the quote strings from resources, in a new random order each time the
 * screen is created, and hands them to QuoteAdapter.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class dis_combination extends AppCompatActivity {

    List<String> ss1 = new ArrayList<>();
    String []s2={"Hello","Hi"};

    RecyclerView simpleList;
    QuoteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_combination);

        // INITIALIZE THE LIST


        simpleList = (RecyclerView) findViewById(R.id.simpleListView_builtin_sub);

        //SET THE LIST LAYOUT
        simpleList.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not resize the list view itself, so it can
        // skip a full relayout.
        simpleList.setHasFixedSize(true);


        ss1.add("skjjdbsakjdbasjd");
        ss1.add("skjdaldasldjdbsakjdbasjd");

        // SHUFFLED THE ARRAY

        List<String> list = Arrays.asList(getResources().getStringArray(R.array.quote));
        // Arrays.asList is backed by the resource array, so shuffle reorders it in place; the
        // fixed-size list allows this because shuffle only swaps elements.
        Collections.shuffle(list);

        adapter = new QuoteAdapter(list,this);
        simpleList.setAdapter(adapter);

    }
}
