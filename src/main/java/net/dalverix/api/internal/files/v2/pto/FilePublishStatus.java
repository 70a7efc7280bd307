/*
 * Enumerates the publish states reported for a file and locale.
 */
package net.dalverix.api.internal.files.v2.pto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum FilePublishStatus {
    PUBLISHED,
    NOT_PUBLISHED,
    NOT_FOUND,
    /**
     * Jackson maps unrecognized values here only when its default-value feature is enabled.
     */
    @JsonEnumDefaultValue UNKNOWN
}
