/*
 * Runs FilesApi against a local FilesServer on a free loopback port, serving stubs/data, and
 * checks each call's result. A response filter records every request's query string into sent, so
 * a test can assert exactly which parameters went out. JUnit creates a new instance for each test,
 * so api and sent start fresh every time, and the field initializer runs after startServer has set
 * server.
 */
package net.dalverix.api.internal.files.v2;

import com.dalverix.api.v2.client.DefaultClientConfiguration;
import com.dalverix.api.v2.client.auth.AuthorizationRequestFilter;
import com.sun.net.httpserver.HttpServer;

import java.util.*;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.client.ClientResponseFilter;

import net.dalverix.api.internal.files.v2.pto.*;

import org.apache.commons.io.IOUtils;
import org.jboss.resteasy.client.jaxrs.internal.ResteasyClientBuilderImpl;
import org.jboss.resteasy.plugins.providers.multipart.InputPart;
import org.jboss.resteasy.spi.ResteasyProviderFactory;
import org.junit.*;

import stubs.FilesServer;

import static java.util.Collections.*;
import static org.junit.Assert.*;

public class FilesApiTest {
    private static HttpServer server;
    private final List<String> sent = new ArrayList<>();
    private final FilesApi api = build(null);

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which build reads back from the server.
        server = FilesServer.start(0, "stubs/data");
    }

    private FilesApi build(ResteasyProviderFactory providerFactory) {
        // Runs after each response, so sent lists query strings in the order the requests
        // completed.
        ClientResponseFilter capture = (request, response) -> sent.add(request.getUri().getQuery());
        return new FilesApiFactory().buildApi(new AuthorizationRequestFilter("token"), DefaultClientConfiguration.builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort()).clientResponseFilters(singletonList(capture))
                .resteasyProviderFactory(providerFactory).build());
    }

    private static DownloadTranslationInternalPTO download(String fileUri) {
        DownloadTranslationInternalPTO params = new DownloadTranslationInternalPTO();
        params.setFileUri(fileUri);
        return params;
    }

    @Test
    public void listsFilesByUriMask() {
        GetFilesListInternalPTO params = new GetFilesListInternalPTO();
        params.setUriMask(".vtt");
        // The server keeps URIs that contain the mask anywhere, so ".vtt" matches by substring,
        // not by extension.
        assertEquals("ListResponse(items=[FileItemPTO(fileUri=intro.vtt)], totalCount=1)", api.getFilesList("demo", params).toString());
    }

    @Test
    public void getsFileStrings() {
        // The server hashes each non-blank line with MD5, so this pins the first such line of
        // messages.properties.
        assertEquals("a0b0e6efa63f9ff77001c8c04dd586a8", api.getFileStrings("demo", "messages.properties").getStrings().get(0).getHashcode());
    }

    @Test
    public void getsSubtitleMetadata() {
        // The expected order follows the header lines of intro.vtt, which the server reads into an
        // insertion-ordered map.
        assertEquals("{Kind=captions, Language=en}", api.getSubtitleMetadata("demo", "intro.vtt").getMetadata().toString());
    }

    @Test
    public void downloadSendsNoCacheAndDirectives() throws Exception {
        DownloadTranslationInternalPTO params = download("messages.properties");
        params.setNoCache(true);
        params.setDirectives(singletonMap("dalverix.placeholder_format", "java"));
        assertTrue(IOUtils.toString(api.downloadTranslatedFile("demo", "de-DE", params), "UTF-8").startsWith("greeting=Hallo"));
        // sent.get(0) is the download, the only request this test makes; the directive comes last
        // because the filter appends dynamic parameters after those already in the URI.
        assertEquals("dalverix.no_cache=true&fileUri=messages.properties&dalverix.placeholder_format=java", sent.get(0));
    }

    @Test(expected = NotFoundException.class)
    public void missingTranslationIsNotFound() {
        // The server answers 404 when the locale folder has no file for the URI, and the proxy
        // turns that into NotFoundException.
        api.downloadTranslatedFile("demo", "de-DE", download("intro.vtt"));
    }

    @Test
    public void downloadsMultipartAlsoWithOwnProviderFactory() throws Exception {
        // Runs once with the default client and once with a fresh provider factory; part 0 is the
        // JSON publish status and part 1 the file body.
        for (FilesApi each : Arrays.asList(api, build(new ResteasyClientBuilderImpl().getProviderFactory()))) {
            List<InputPart> parts = each.downloadTranslatedFileMultipart("demo", "de-DE", download("messages.properties")).getParts();
            assertTrue(parts.get(0).getBodyAsString().contains("\"PUBLISHED\""));
            assertTrue(parts.get(1).getBodyAsString().startsWith("greeting=Hallo"));
        }
    }

    @Test
    public void looksUpUidsByUrisAndUrisByUids() {
        String uid = api.fileUidsByUris("demo", new FileUidsByFileUrisPTO(singletonList("intro.vtt"))).getItems().get(0).getFileUid();
        assertEquals("intro.vtt", api.fileUrisByUids("demo", new FileUrisByFileUidsPTO(singletonList(uid))).getItems().get(0).getFileUri());
    }

    @Test
    public void getsPublishStatus() {
        // intro.vtt exists but has no de-DE file, so the status is NOT_PUBLISHED rather than
        // NOT_FOUND.
        FilePublishStatusItemPTO item = new FilePublishStatusItemPTO("intro.vtt", null, "de-DE");
        assertEquals(FilePublishStatus.NOT_PUBLISHED, api.filesPublishedStatus("demo", new FilePublishStatusInternalPTO(singletonList(item))).getItems().get(0).getStatus());
    }
}
