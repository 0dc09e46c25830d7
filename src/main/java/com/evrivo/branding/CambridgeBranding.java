package com.evrivo.branding;

/**
 * The CAMBRIDGE brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class CambridgeBranding extends BrandSpecs {
}
