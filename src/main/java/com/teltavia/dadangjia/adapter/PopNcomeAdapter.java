/*
 * Renders filter choices for a popup list and highlights the selected ones. Taps on the condition
 * view go to the item-child-click listener that the host sets on this adapter.
 */
package com.teltavia.dadangjia.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.FilterViewBean;

public class PopNcomeAdapter extends BaseQuickAdapter<FilterViewBean.ListValueBean, BaseViewHolder> {


    public PopNcomeAdapter(){
         super(R.layout.popuwindow_ncome_sales_item);
     }


     @Override
     protected void convert(BaseViewHolder helper, FilterViewBean.ListValueBean item) {
         helper.setText(R.id.name,item.getFilterName());
         TextView name = helper.getView(R.id.name);

         // Both branches set the text color and marker visibility because rows are recycled: a
         // selected row gets red text and a visible marker, the others opaque dark gray text and a
         // hidden marker.
         if( item.isIsSelect()){
             name.setTextColor(Color.RED);
             helper.getView(R.id.isSelect).setVisibility(View.VISIBLE);
         }else{
             name.setTextColor(0xff333333);
             helper.getView(R.id.isSelect).setVisibility(View.GONE);
         }
         helper.addOnClickListener(R.id.condition);
     }
}
