/*
 * Holds the uriMask query parameter of a file list request; Lombok generates the accessors.
 */
package net.dalverix.api.internal.files.v2.pto;

import javax.ws.rs.QueryParam;

import lombok.Data;

@Data
public class GetFilesListInternalPTO {
    @QueryParam("uriMask")
    private String uriMask;
}
