/*
 * Holds one filter bar's options as parsed from JSON. Each option has a display name, a request
 * parameter and a selection flag.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/**
 * 筛选栏的一组选项（assets 中的 filtersalesdata.json / filterincomedata.json）。
 */
public class FilterViewBean {

    private List<ListValueBean> listValue;

    public List<ListValueBean> getListValue() {
        return listValue;
    }

    /**
     * Each option has setters for all three of its fields, while the outer bean exposes its list
     * only through a getter.
     */
    public static class ListValueBean {
        private String filterName;
        private String parameter;//请求参数值，"null" 表示不限
        private boolean isSelect;

        public String getFilterName() {
            return filterName;
        }

        public void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
