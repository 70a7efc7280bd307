// Stand-in for the SDK's TranslatedFileMultipartReader.
package com.dalverix.api.files.v2.resteasy.ext;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

import org.jboss.resteasy.plugins.providers.multipart.MultipartInputImpl;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public class TranslatedFileMultipartReader implements MessageBodyReader<TranslatedFileMultipart> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return TranslatedFileMultipart.class.equals(type);
    }

    @Override
    public TranslatedFileMultipart readFrom(Class<TranslatedFileMultipart> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        MultipartInputImpl input = new MultipartInputImpl(mediaType, ResteasyProviderFactory.getInstance());
        input.parse(entityStream);
        return new TranslatedFileMultipart(input.getParts());
    }
}
