/*
 * Declares the JAX-RS resource interface for file endpoints under
 * /files-api/v2/projects/{projectId}, adding these methods to those inherited from the base files
 * API. Every method takes the project id from the path. The GET methods read query parameters
 * either directly or through @BeanParam holders. The POST methods take a JSON request body and
 * return a ListResponse of item types from the pto package. The annotations here fix the HTTP
 * method, path, parameters and media types of each call.
 */
package net.dalverix.api.internal.files.v2;

import com.dalverix.api.files.v2.pto.FileItemPTO;
import com.dalverix.api.files.v2.resteasy.ext.TranslatedFileMultipart;
import com.dalverix.api.v2.response.ListResponse;

import java.io.InputStream;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import net.dalverix.api.internal.files.v2.pto.DownloadTranslationInternalPTO;
import net.dalverix.api.internal.files.v2.pto.FilePublishStatusInternalPTO;
import net.dalverix.api.internal.files.v2.pto.FilePublishStatusResponseItemPTO;
import net.dalverix.api.internal.files.v2.pto.FileStringsResponse;
import net.dalverix.api.internal.files.v2.pto.FileUidUriPairPTO;
import net.dalverix.api.internal.files.v2.pto.FileUidsByFileUrisPTO;
import net.dalverix.api.internal.files.v2.pto.FileUrisByFileUidsPTO;
import net.dalverix.api.internal.files.v2.pto.GetFilesListInternalPTO;
import net.dalverix.api.internal.files.v2.pto.GetSubtitleMetadataResponse;

@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface FilesApi extends com.dalverix.api.files.v2.FilesApi {

    @GET
    @Path("/files-api/v2/projects/{projectId}/file/subtitle-metadata")
    GetSubtitleMetadataResponse getSubtitleMetadata(
            @PathParam("projectId") String projectId,
            @QueryParam("fileUri") String fileUri);

    @GET
    @Path("/files-api/v2/projects/{projectId}/file/strings")
    FileStringsResponse getFileStrings(@PathParam("projectId") String projectId,
                                       @QueryParam("fileUri") String fileUri);

    @GET
    @Path("/files-api/v2/projects/{projectId}/files/list")
    ListResponse<FileItemPTO> getFilesList(@PathParam("projectId") String projectId, @BeanParam GetFilesListInternalPTO params);

    /**
     * This method shares its path and verb with the multipart method below, so JAX-RS picks
     * between them by the request's Accept header. A request accepting only multipart/mixed
     * matches the more specific method below, while one accepting, for example,
     * application/octet-stream can only match this one.
     */
    @GET
    @Path("/files-api/v2/projects/{projectId}/locales/{localeId}/file")
    @Produces("*/*")
    InputStream downloadTranslatedFile(@PathParam("projectId") String projectId,
                                       @PathParam("localeId") String localeId,
                                       @BeanParam DownloadTranslationInternalPTO params);

    @GET
    @Path("/files-api/v2/projects/{projectId}/locales/{localeId}/file")
    @Produces("multipart/mixed")
    TranslatedFileMultipart downloadTranslatedFileMultipart(@PathParam("projectId") String projectId,
                                                            @PathParam("localeId") String localeId,
                                                            @BeanParam DownloadTranslationInternalPTO params);

    /**
     * The body lists file uids, and each returned pair carries a uid, a uri and a status string.
     */
    @POST
    @Path("/files-api/v2/projects/{projectId}/fileUris")
    ListResponse<FileUidUriPairPTO> fileUrisByUids(@PathParam("projectId") String projectId, FileUrisByFileUidsPTO request);

    /**
     * This is the reverse lookup: the body lists file URIs and the response uses the same pair
     * type.
     */
    @POST
    @Path("/files-api/v2/projects/{projectId}/fileUids")
    ListResponse<FileUidUriPairPTO> fileUidsByUris(@PathParam("projectId") String projectId, FileUidsByFileUrisPTO request);

    /**
     * Each response item repeats a requested entry's identifiers alongside its FilePublishStatus.
     */
    @POST
    @Path("/files-api/v2/projects/{projectId}/files/get-publish-status")
    ListResponse<FilePublishStatusResponseItemPTO> filesPublishedStatus(@PathParam("projectId") String projectId, FilePublishStatusInternalPTO request);
}
