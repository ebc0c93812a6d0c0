/*
 * Builds one display section per installed Java security provider, in the order
 * Security.getProviders() returns them. Each section is titled with the provider's name and holds
 * two items: the provider's description text, then its version. The constructor is private, so the
 * single shared instance is reached through INSTANCE.
 */
package app.camera.info;

import app.device.ColorRes;
import app.device.DrawableRes;
import app.device.StringIds;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

public final class SecurityModule extends Version {

    public static final SecurityModule INSTANCE = new SecurityModule();

    private SecurityModule() {
        super(StringIds.module_title_security, DrawableRes.ic_module_security, ColorRes.colorModuleSecurity);
    }

    @Override
    public List<InfoSection> getSections() {
        List<InfoSection> list = new ArrayList<InfoSection>();

        // With no providers installed, the loop never runs and an empty list is returned rather
        // than null.
        for (Provider provider : Security.getProviders()) {
            List<InfoItem> info = new ArrayList<InfoItem>();
            info.add(infoItem(provider));
            info.add(versionItem(provider));

            String title = provider.getName();

            list.add(new InfoSection(title, info));
        }

        return list;
    }

    private InfoItem infoItem(Provider provider) {
        int title = StringIds.security_provider_information;

        String value = provider.getInfo();

        return new InfoItem(title, value, false, false, 12, null);
    }

    private InfoItem versionItem(Provider provider) {
        int title = StringIds.security_provider_version;

        // Provider.getVersion returns a double, so the value shows in decimal form; for example,
        // 1.0 prints as "1.0".
        String value = String.valueOf(provider.getVersion());

        return new InfoItem(title, value, false, false, 12, null);
    }

}
