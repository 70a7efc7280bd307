// Stand-in for the SDK's ListResponse.
package com.dalverix.api.v2.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ListResponse<T extends ResponseData> {
    private List<T> items;
    private int totalCount;
}
