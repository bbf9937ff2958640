package androidx.databinding;

/** DataBindingUtil instantiates this class by name; it merges the mapper of every module (R package). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.obs.player.DataBinderMapperImpl());
        addMapper(new com.example.obs.applibrary.DataBinderMapperImpl());
        addMapper(new com.example.chat.DataBinderMapperImpl());
    }
}
