package com.evrivo.branding;

/**
 * The OALD9 app: the Oxford branding with its upgrade-info drawer.
 */
final class Oald9Branding extends BaseBranding {
}
