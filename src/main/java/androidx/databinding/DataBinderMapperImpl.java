/*
 * Gives the merged mapper its single starting child, so every binding lookup begins at the app
 * module's mapper.
 */
package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates, as the data-binding compiler would generate
 * it: the app's mapper, whose dependencies the merged mapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cylerex.master.DataBinderMapperImpl());
  }
}
