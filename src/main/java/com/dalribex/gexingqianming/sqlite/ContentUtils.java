package com.dalribex.gexingqianming.sqlite;

import android.content.Context;

import com.dalribex.gexingqianming.tool.QianMingBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the items of one category from a UTF-8 asset with one item a line: the category label,
 * a tab, then the item's text.
 */
public class ContentUtils {

    public static List<QianMingBean> getData(Context context, String fileName, String title) {
        List<QianMingBean> list = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2 && parts[0].equals(title)) {
                    QianMingBean bean = new QianMingBean();
                    bean.setNeirong(parts[1]);
                    list.add(bean);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
