/*
 * Lists canned comment texts for a ListView picker, one padded black TextView per row. The
 * constructor reads the list from a JSON file in the app's files directory, decoded through
 * StringCodec, and falls back to seven built-in texts when nothing usable is read. setData writes
 * a new list back to the same file before showing it, so that list is read again the next time the
 * adapter is built.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.util.StringCodec;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class QuickCommentAdapter extends BaseAdapter {

    private List<String> comments;
    private Context context;
    private String filePath;
    /**
     * 12dp converted to pixels once, then used for all four sides of every row.
     */
    private int padding = ScreenUtils.dp2px(12.0F);

    public QuickCommentAdapter(Activity activity) {
        this.context = activity;
        filePath = activity.getFilesDir().getAbsolutePath() + "/quick_common.json";
        comments = loadQuickList();
        if (comments == null || comments.isEmpty()) {
            comments = new ArrayList<>();
            comments.add("小萌新前来报到，各位大佬们、小姐姐们请多关照！");
            comments.add("游戏好好玩啊，有没有人一起组队玩。");
            comments.add("游戏太难玩了，求大佬们分享攻略~");
            comments.add("来星空乐园，每日签到评论都能赚取金币~");
            comments.add("好喜欢星空乐园，每天都有好玩的破解手游上线。");
            comments.add("星空乐园里个个都是人才，说话又好听，超喜欢在里面的。");
            comments.add("我发誓，等我水到钻石了，一定认真写攻略~");
        }
    }

    /**
     * Any failure, such as a missing file or JSON that won't parse, is printed and yields null,
     * which the constructor treats like an empty list.
     */
    private List<String> loadQuickList() {
        try {
            FileInputStream fis = new FileInputStream(filePath);
            String json = FileUtils.readString(fis);
            return GsonUtils.getGson().fromJson(StringCodec.decode(json), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Only new rows are styled; a recycled TextView keeps its styling and just gets the new
        // text.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setTextColor(0xFF000000);
            textView.setTextSize(15);
            textView.setPadding(padding, padding, padding, padding);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(comments.get(position));
        return textView;
    }

    public void saveQuickList(List<String> newComments) {
        // Null or empty lists are ignored, so an empty list never replaces the stored one.
        if (newComments == null || newComments.isEmpty()) return;
        String json = GsonUtils.getGson().toJson(newComments);
        json = StringCodec.encode(json);
        File file = new File(filePath);
        FileUtils.writeString(json, file);
    }

    public void setData(List<String> newComments) {
        if (newComments == null || newComments.isEmpty()) return;
        // Saving comes first so the file and the shown list match; the caller's list is kept, not
        // copied.
        saveQuickList(newComments);
        comments = newComments;
        notifyDataSetChanged();
    }
}
