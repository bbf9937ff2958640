package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.GamesList;

import java.util.List;

/**
 * Adapter for a plain list of games with their odds. setListData must be called before the list
 * asks for a count, since getCount reads listData directly.
 */
public class AddCodeAdapter extends BaseAdapter {
    private Context context;
    private List<GamesList> listData;

    public AddCodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row view is filled again with this position's data.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.add_code_item,null);
        }
        initView(convertView, position);

        return convertView;
    }

    public List getListData() {
        return listData;
    }

    public void setListData(List<GamesList> listData) {
        this.listData = listData;
    }

    private void initView(View convertView, int position) {
        TextView game = convertView.findViewById(R.id.game);
        TextView play = convertView.findViewById(R.id.play);
        TextView max = convertView.findViewById(R.id.max);
        TextView adjust = convertView.findViewById(R.id.adjust);

        // Even positions get a light grey background on all four cells, which gives the list
        // alternating row shading. Odd positions clear it, as their view may be a recycled even row.
        if(position%2==0){
            game.setBackgroundColor(Color.rgb(248,248,248));
            play.setBackgroundColor(Color.rgb(248,248,248));
            max.setBackgroundColor(Color.rgb(248,248,248));
            adjust.setBackgroundColor(Color.rgb(248,248,248));
        } else {
            game.setBackgroundColor(Color.TRANSPARENT);
            play.setBackgroundColor(Color.TRANSPARENT);
            max.setBackgroundColor(Color.TRANSPARENT);
            adjust.setBackgroundColor(Color.TRANSPARENT);
        }

        game.setText( listData.get(position).getGoodsName());
        play.setText( listData.get(position).getGroupName());
        // Odds are shown with String.valueOf, with no formatting applied.
        max.setText( String.valueOf(listData.get(position).getBaseOdd()));
        adjust.setText( String.valueOf(listData.get(position).getDynamicOdd()));
    }

}
