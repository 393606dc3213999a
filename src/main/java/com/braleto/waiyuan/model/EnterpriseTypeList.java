/*
 * Each instance wraps one enterprise-type label. getEnterpriseTypes builds a fixed list of ten
 * labels in display order and ignores the receiver's own typeName.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseTypeList extends BaseBean {

    public String typeName;//		string	企业类别

    public EnterpriseTypeList() {

    }

    public EnterpriseTypeList(String type) {
        this.typeName = type;
    }

    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls. The raw List return type means elements need a cast to EnterpriseTypeList.
     */
    public List getEnterpriseTypes() {
        List<EnterpriseTypeList> list = new ArrayList<>();
        list.add(new EnterpriseTypeList("私营"));
        list.add(new EnterpriseTypeList("国有"));
        list.add(new EnterpriseTypeList("股份制"));
        list.add(new EnterpriseTypeList("外商独资/办事处"));
        list.add(new EnterpriseTypeList("中外合资/合作"));
        list.add(new EnterpriseTypeList("上市公司"));
        list.add(new EnterpriseTypeList("事业单位"));
        list.add(new EnterpriseTypeList("政府机关"));
        list.add(new EnterpriseTypeList("非营利机构"));
        list.add(new EnterpriseTypeList("个人企业"));
        return list;
    }
}
