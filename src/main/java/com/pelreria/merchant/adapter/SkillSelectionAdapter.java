/*
 * Lays out skill categories, each row holding its label and a two-column grid of child skills
 * served by a nested SkillChildrenAdapter. Tapping a child flips its isSelete flag in the shared
 * CategoryChildrenBean and redraws that grid. Selections therefore live in the data list and
 * survive rebinding. markSaved sets the same flags from saved entries.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CategoryChildrenBean;
import com.pelreria.merchant.bean.CategorySelectBean;
import com.pelreria.merchant.bean.MechanicCatesBean;

import java.util.List;

public class SkillSelectionAdapter extends BaseQuickAdapter<CategorySelectBean, BaseViewHolder> {


    public SkillSelectionAdapter(List<CategorySelectBean> data) {
        super(R.layout.item_skill_selection, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategorySelectBean item) {
        if (item == null) {
            return;
        }
        try {
            TextView tvName = helper.getView(R.id.tv_name);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            tvName.setText(item.getLabel());
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // always shows the current item's children. The nested adapter wraps
            // item.getChildren() directly, so toggles write into this adapter's own data.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            SkillChildrenAdapter adapter = new SkillChildrenAdapter(item.getChildren());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                CategoryChildrenBean i = adapter.getData().get(position);
                i.setSelete(!i.isSelete());
                adapter.notifyDataSetChanged();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the saved skills by matching cate_id against child values, and shows the marks. Only
     * children already in the list can be marked.
     */
    public void markSaved(List<MechanicCatesBean> cates) {
        for (int i = 0; i < cates.size(); i++) {
            for (int j = 0; j < getData().size(); j++) {
                for (int k = 0; k < getData().get(j).getChildren().size(); k++) {
                    // Each saved cate_id is checked against every child of every category, so the
                    // work grows with the saved count times the total number of children. Flags
                    // are only set to true here and never cleared.
                    if (cates.get(i).getCate_id() == getData().get(j).getChildren().get(k).getValue()) {
                        getData().get(j).getChildren().get(k).setSelete(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
