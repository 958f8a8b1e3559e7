/*
 * Gives access to the mobile keys library's scan configuration, its MobileKeys entry point and its
 * reader connection controller.
 */
package uno.intersoft.pphe.presentation.main.mobile_key;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public interface MobileKeysApiFactory {

	ScanConfiguration getScanConfiguration();

	MobileKeys getMobileKeys();

	ReaderConnectionController getReaderConnectionController();
}
