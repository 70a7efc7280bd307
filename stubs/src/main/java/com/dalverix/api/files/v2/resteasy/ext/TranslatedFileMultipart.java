// Stand-in for the SDK's TranslatedFileMultipart.
package com.dalverix.api.files.v2.resteasy.ext;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.jboss.resteasy.plugins.providers.multipart.InputPart;

@Data
@AllArgsConstructor
public class TranslatedFileMultipart {
    private List<InputPart> parts;
}
