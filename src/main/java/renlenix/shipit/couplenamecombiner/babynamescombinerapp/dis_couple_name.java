/*
 * Builds candidate couple names from two names passed in the intent and lists them under two
 * toggle buttons. onCreate builds one list led by prefixes of the first name and another led by
 * prefixes of the second. It turns both into arrays that the click listeners capture and shows the
 * first list at start. Each button click puts a new adapter on the shared RecyclerView and swaps
 * border and padding so the chosen button looks selected.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class dis_couple_name extends AppCompatActivity {

    List<String> first;
    List<String> result_strings;
    List<String> sample;

    Button btn1,btn2;
    int x;
    public String str_couple_second =  "",str_couple_first = "";

    List<String> second;


    TextView txt_dis_couplename,txt_dis_couplename1,txt_dis_couplename2;
    PermuteString ob1 = new PermuteString();

    /**
     * padmax is the padding of the selected button and padmin the padding of the other, both in
     * pixels.
     */
    int flag = 0,padmax = 60,padmin = 10;
    String s1,s2;


    RecyclerView simpleList;
    Small_Business_Sub_List_Adapter adapter,adapter1,adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_couple_name);


        txt_dis_couplename = (TextView) findViewById(R.id.txt_dis_couplename);
        txt_dis_couplename1 = (TextView) findViewById(R.id.txt_dis_couplename1);
        txt_dis_couplename2 = (TextView) findViewById(R.id.txt_dis_couplename2);

        btn1 = (Button)findViewById(R.id.btn1);
        btn2 = (Button)findViewById(R.id.btn2);

        simpleList = (RecyclerView) findViewById(R.id.simpleListView_builtin_sub1);

        //SET THE LIST LAYOUT
        simpleList.setLayoutManager(new LinearLayoutManager(this));
        simpleList.setHasFixedSize(true);

        Intent i = getIntent();

        // Both extras must be present, because combine_names calls length() on them and a missing
        // name throws NullPointerException.
        str_couple_first =  i.getStringExtra("key1");
        str_couple_second = i.getStringExtra("key2");
        // Falls back to 555 when the key3 extra is absent.
        x = i.getIntExtra("key3",555);


        btn1.setText(str_couple_first + " & " + str_couple_second);
        btn2.setText(str_couple_second + " & " + str_couple_first);

        s1 = str_couple_first + str_couple_second;
        s2 = str_couple_second + str_couple_first;

        first = combine_names(str_couple_first,str_couple_second);

        second = combine_names(str_couple_second,str_couple_first);

        // Converted to arrays once and marked final, so both click listeners reuse the same names
        // instead of recombining them on every click.
        final String[] finalFirst_string = first.toArray(new String[first.size()]);

        final String[] finalSecond_string = second.toArray(new String[second.size()]);




        // The first list is shown on entry, which matches the selected look given to btn1 just
        // below.
        adapter1 = new  Small_Business_Sub_List_Adapter(this, finalFirst_string,str_couple_first,str_couple_second);
        simpleList.setAdapter(adapter1);

        btn1.setPadding(padmax,padmax,padmax,padmax);
        btn1.setBackgroundResource(R.drawable.btn_border);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_dis_couplename.setText("");

                adapter2 = new  Small_Business_Sub_List_Adapter(dis_couple_name.this, finalFirst_string,str_couple_first,str_couple_second);
                simpleList.setAdapter(adapter2);

                btn1.setBackgroundResource(R.drawable.btn_border);
                btn2.setBackgroundResource(R.drawable.empty_border);
                btn1.setPadding(padmax,padmax,padmax,padmax);
                btn2.setPadding(padmin,padmin,padmin,padmin);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_dis_couplename.setText("");

                // The input names are still passed first, then second, so copied or shared text
                // from this list also reads first + second.
                adapter = new  Small_Business_Sub_List_Adapter(dis_couple_name.this, finalSecond_string,str_couple_first,str_couple_second);
                simpleList.setAdapter(adapter);

                btn1.setBackgroundResource(R.drawable.empty_border);
                btn2.setBackgroundResource(R.drawable.btn_border);
                btn2.setPadding(padmax,padmax,padmax,padmax);
                btn1.setPadding(padmin,padmin,padmin,padmin);
            }
        });

    }


    /**
     * Appends the strings generated from str to the first text view, with a line break before
     * items 0, 3, 6 and so on, so each line holds three entries, each after three spaces. A Toast
     * shows how many strings were generated.
     */
    public void combine_str(String str){

        result_strings = ob1.generatePermutation(str, 0, 4);
        Toast.makeText(this, String.valueOf(result_strings.size()), Toast.LENGTH_SHORT).show();
        for (int i=0;i<result_strings.size();i++)
        {
            if(i%3==0)
                txt_dis_couplename.setText(txt_dis_couplename.getText()+"\n");
            txt_dis_couplename.setText(txt_dis_couplename.getText()+"   "+result_strings.get(i));
        }

    }

    /**
     * Clears the three text views and deals the strings among them by index. Indexes divisible by
     * 3 go to txt_dis_couplename2, the remaining even ones to txt_dis_couplename1 and the rest to
     * txt_dis_couplename. For example, 0, 3 and 6 go to txt_dis_couplename2; 2, 4 and 8 go to
     * txt_dis_couplename1; and 1, 5 and 7 go to txt_dis_couplename.
     */
    void dis_content(List<String> result_strings) {

        txt_dis_couplename.setText("");
        txt_dis_couplename1.setText("");
        txt_dis_couplename2.setText("");


        for (int i =0 ;i<result_strings.size();i++){
            if (i % 3 == 0){
                txt_dis_couplename2.setText(txt_dis_couplename2.getText() + result_strings.get(i) + "\n\n");
            }
            else if (i % 2 == 0){
                txt_dis_couplename1.setText(txt_dis_couplename1.getText() + result_strings.get(i) + "\n\n");
            }
            else {
                txt_dis_couplename.setText(txt_dis_couplename.getText() + result_strings.get(i) + "\n\n");
            }
        }
    }



    /**
     * Joins every non-empty prefix of name1 with every contiguous substring of name2, keeps
     * results longer than two characters, lowercases them and drops duplicates. With "Ab" and "Cd"
     * the candidates are AC, ACd, Ad, AbC, AbCd and Abd. AC and Ad are too short, which leaves
     * acd, abc, abcd and abd. An empty name gives an empty list.
     */
    public final List<String> combine_names(String name1, String name2) {
        List<String> combinations = new ArrayList<>();
        for (int i = 0; i < name1.length(); i++) {

            for (int j = 0; j < name2.length(); j++) {
                for (int k = j; k < name2.length(); k++) {
                    String combination = name1.substring(0,i+1) + name2.substring(j, k + 1);
                    if (combination.length()>2)
                        combinations.add(combination.toLowerCase());

                }
            }
        }

        // Remove duplicates using a set and convert back to a list
        Set<String> set = new HashSet<>(combinations);
        // HashSet does not keep insertion order, so the returned list is not in the order the
        // names were generated.
        return new ArrayList<>(set);
    }
}
