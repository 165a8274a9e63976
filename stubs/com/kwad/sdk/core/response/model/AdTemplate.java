/*
 * Stand-in for com.kwad.sdk.core.response.model.AdTemplate of the Kuaishou ad SDK (not served):
 * the response holding the ads of one request.
 */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
