/*
 * JSON-backed city record in a tree keyed by parentId, where parentId "0" marks a province.
 * parseFromJson fills the fields, and getProvinces and getChildren filter a flat list of City
 * objects by parent id. toString returns cityName for display in lists.
 */
package com.braleto.waiyuan.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 城市类
 */
public class City extends BaseBean {

	public String id;

	public String cityName;

	public String parentId;

	public City parseFromJson(JSONObject jsonObject) {
		if (jsonObject != null) {
			this.id = jsonObject.optString("id");
			this.cityName = jsonObject.optString("cityName");
			this.parentId = jsonObject.optString("parentId");
		}
		return this;
	}

	/**
	 * 获取省份列表
	 */
	public List getProvinces(List list) {
		List provinces = new ArrayList();
		// A null or empty input returns null rather than an empty list, so callers must check for
		// null.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (((City) list.get(i)).parentId.equals("0")) {
					provinces.add(list.get(i));
				}
			}
		} else {
			return null;
		}
		return provinces;
	}

	/**
	 * 获取孩子
	 */
	public List getChildren(List list, String parentId) {
		List children = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Matching uses string equality, so passing "0" as parentId returns the same provinces
			// as getProvinces.
			if (((City) list.get(i)).parentId.equals(parentId)) {
				children.add(list.get(i));
			}
		}
		return children;
	}

	@Override
	public String toString() {
		return this.cityName;
	}
}
