package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the hotline list, so that Gson builds Hotline objects.
 */
public class HotlineListType extends TypeToken<List<SettingsStore.Hotline>> {
}
