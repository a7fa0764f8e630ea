/*
 * ListView adapter over a List of ChatMessage. It keeps the caller's own list reference, so
 * callers change that list and then call notifyDataSetChanged. Each row shows sender, time and
 * text: others' messages use the left layout and the user's use the right.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {


    private Context context;
    private List messages;

    public MessageAdapter(Context context, List messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are removed.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        ChatMessage chat = (ChatMessage) messages.get(position);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi;

        // A new row view is inflated on every call. Both layouts must contain lblMsgFrom, timeset
        // and txtMsg, or findViewById returns null and setText throws.
        if (!((ChatMessage) messages.get(position)).isMine())

            vi = inflater.inflate(R.layout.list_item_message_left, null);

        else
            vi = inflater.inflate(R.layout.list_item_message_right, null);
        TextView LblFrom = (TextView) vi
                .findViewById(R.id.lblMsgFrom);
        TextView LblTime = (TextView) vi
                .findViewById(R.id.timeset);
        TextView txtMsg = (TextView) vi.findViewById(R.id.txtMsg);
        txtMsg.setText(chat.getText());

        LblFrom.setText(chat.getSender());
        LblTime.setText(chat.getTime());


        return vi;
    }
}
