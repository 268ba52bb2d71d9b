/*
 * Pairs a Result with a list of category entries, holding both by reference without copying.
 * Unlike the other response holders these fields have no access modifier, so same-package code can
 * set them without the setters.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class Mile_category_res {

    Result Result;
    List<Mile_category_list> Data;

    public Mile_category_res(Result result, List<Mile_category_list> data) {
        Result = result;
        Data = data;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public List<Mile_category_list> getData() {
        return Data;
    }

    public void setData(List<Mile_category_list> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "Mile_category_res{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
