// Stand-in for coil's ComponentRegistry, the image pipeline's mapper, fetcher and decoder lists.
package coil;

import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.map.Mapper;

import java.util.List;

import kotlin.Pair;

public final class ComponentRegistry {
    /** pairs of (mapper, accepted Class) */
    public final List<Pair<Mapper<?, ?>, Class<?>>> mappers;
    /** pairs of (fetcher, accepted Class) */
    public final List<Pair<Fetcher<?>, Class<?>>> fetchers;
    public final List<Decoder> decoders;

    public ComponentRegistry(List<Pair<Mapper<?, ?>, Class<?>>> mappers, List<Pair<Fetcher<?>, Class<?>>> fetchers,
            List<Decoder> decoders) {
        this.mappers = mappers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
