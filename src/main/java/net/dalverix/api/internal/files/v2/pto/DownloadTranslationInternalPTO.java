/*
 * Adds internal query parameters to the download-translation parameters; Lombok generates
 * accessors and superclass-aware equals, hashCode and toString.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.dalverix.api.files.v2.pto.DownloadTranslationPTO;

import java.util.Map;

import javax.ws.rs.QueryParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.dalverix.api.internal.client.resteasy.ext.DynamicQueryParam;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DownloadTranslationInternalPTO extends DownloadTranslationPTO {
    @QueryParam("dalverix.no_cache")
    private Boolean noCache;

    /**
     * Carries no fixed query name; the entries are marked for dynamic query parameter handling.
     */
    @DynamicQueryParam
    private Map<String, String> directives;

    @Deprecated
    @QueryParam("dalverix.allowDisabledLocales")
    private Boolean allowDisabledLocales;
}
