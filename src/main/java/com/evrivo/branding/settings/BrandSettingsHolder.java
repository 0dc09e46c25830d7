package com.evrivo.branding.settings;

/**
 * The brand's own settings state; each BrandSpecs instance holds one (getSettingsHolder).
 */
public final class BrandSettingsHolder {
}
