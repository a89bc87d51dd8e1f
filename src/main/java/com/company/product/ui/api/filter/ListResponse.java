/*
 * One page of results with a total count. The single-list constructor and the empty factory take
 * totalCount from the list size, while the all-args constructor lets totalCount differ from the
 * number of children.
 */
package com.company.product.ui.api.filter;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
public class ListResponse<T> {

    public static ListResponse empty() {
        return new ListResponse(Collections.emptyList(),0);
    }

    public ListResponse(List<T> children) {
        this.children = children;
        // A null list gives a total of 0.
        this.totalCount = children != null ? children.size() : 0;
    }

    private List<T> children;

    private int totalCount;

}
