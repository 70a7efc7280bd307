// Stand-in for the Files API server: serves a folder's files at the paths of FilesApi.
package stubs;

import com.dalverix.api.files.v2.pto.FileItemPTO;
import com.dalverix.api.v2.response.*;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.dalverix.api.internal.files.v2.pto.*;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.utils.URLEncodedUtils;

import static java.nio.charset.StandardCharsets.*;
import static net.dalverix.api.internal.files.v2.pto.FilePublishStatus.*;

public class FilesServer {
    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/files-api/v2/projects/", exchange -> handle(exchange, Paths.get(folder)));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path folder) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = new HashMap<>();
        URLEncodedUtils.parse(uri, UTF_8).forEach(param -> query.put(param.getName(), param.getValue()));
        String[] path = uri.getPath().split("/", 6);
        Path project = folder.resolve(path[4]);
        String route = path[5], fileUri = query.getOrDefault("fileUri", ""), type = "application/octet-stream";
        Object reply = new byte[0];
        int status = 200;
        try {
            Map<String, String> uris = urisByUid(project);
            if (route.equals("files/list")) {
                String uriMask = query.getOrDefault("uriMask", "");
                reply = list(uris.values().stream().sorted().filter(found -> found.contains(uriMask)).map(FileItemPTO::new));
            } else if (route.equals("fileUids")) {
                reply = list(JSON.readValue(exchange.getRequestBody(), FileUidsByFileUrisPTO.class).getFileUris().stream()
                        .map(asked -> pair(uris.containsValue(asked) ? uid(asked) : null, asked)));
            } else if (route.equals("fileUris")) {
                reply = list(JSON.readValue(exchange.getRequestBody(), FileUrisByFileUidsPTO.class).getFileUids().stream()
                        .map(asked -> pair(asked, uris.get(asked))));
            } else if (route.equals("files/get-publish-status")) {
                reply = list(JSON.readValue(exchange.getRequestBody(), FilePublishStatusInternalPTO.class).getFiles().stream()
                        .map(item -> publishStatus(project, uris, item)));
            } else if (fileUri.isEmpty()) {
                throw new IllegalArgumentException();
            } else if (route.startsWith("file/")) {
                List<String> lines = Files.readAllLines(project.resolve("files").resolve(fileUri));
                if (route.equals("file/strings")) {
                    reply = new FileStringsResponse(lines.stream().filter(line -> !line.trim().isEmpty())
                            .map(line -> new FileStringPTO(DigestUtils.md5Hex(line))).collect(Collectors.toList()));
                } else if (lines.isEmpty() || !lines.get(0).startsWith("WEBVTT")) {
                    throw new IllegalArgumentException();
                } else {
                    Map<String, String> metadata = new LinkedHashMap<>();
                    for (String line : lines.subList(1, lines.contains("") ? lines.indexOf("") : lines.size())) {
                        String[] keyValue = line.split(":", 2);
                        metadata.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
                    }
                    reply = new GetSubtitleMetadataResponse(fileUri, metadata);
                }
            } else {
                String localeId = route.split("/")[1]; // locales/{localeId}/file
                reply = Files.readAllBytes(project.resolve("locales").resolve(localeId).resolve(fileUri));
                if (String.valueOf(exchange.getRequestHeaders().getFirst("Accept")).contains("multipart/mixed")) {
                    String part = "\r\n--part\r\nContent-Type: application/";
                    FilePublishStatusItemPTO item = new FilePublishStatusItemPTO(fileUri, null, localeId);
                    type = "multipart/mixed; boundary=part";
                    reply = (part + "json\r\n\r\n" + JSON.writeValueAsString(publishStatus(project, uris, item)) + part
                            + "octet-stream\r\n\r\n" + new String((byte[]) reply, ISO_8859_1) + "\r\n--part--").getBytes(ISO_8859_1);
                }
            }
        } catch (NoSuchFileException e) {
            status = 404;
        } catch (IllegalArgumentException e) {
            status = 400;
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply : JSON.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? type : "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static <T extends ResponseData> ListResponse<T> list(Stream<T> items) {
        List<T> list = items.collect(Collectors.toList());
        return new ListResponse<>(list, list.size());
    }

    private static FileUidUriPairPTO pair(String uid, String uri) {
        return new FileUidUriPairPTO(uid, uri, uid != null && uri != null ? "FOUND" : "NOT_FOUND");
    }

    private static FilePublishStatusResponseItemPTO publishStatus(Path project, Map<String, String> uris, FilePublishStatusItemPTO item) {
        String uri = item.getFileUri() != null ? item.getFileUri() : uris.get(item.getFileUid());
        if (!uris.containsValue(uri)) {
            return new FilePublishStatusResponseItemPTO(item.getFileUri(), item.getFileUid(), item.getLocaleId(), NOT_FOUND);
        }
        boolean published = Files.exists(project.resolve("locales").resolve(item.getLocaleId()).resolve(uri));
        return new FilePublishStatusResponseItemPTO(uri, uid(uri), item.getLocaleId(), published ? PUBLISHED : NOT_PUBLISHED);
    }

    private static Map<String, String> urisByUid(Path project) throws IOException {
        Path files = project.resolve("files");
        try (Stream<Path> walk = Files.walk(files)) {
            return walk.filter(Files::isRegularFile).map(file -> files.relativize(file).toString())
                    .collect(Collectors.toMap(FilesServer::uid, found -> found));
        }
    }

    private static String uid(String fileUri) {
        return DigestUtils.md5Hex(fileUri).substring(0, 12);
    }
}
