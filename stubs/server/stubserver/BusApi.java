/*
 * Stand-in API server (stubs/): the endpoints of the bus (m11009) and subway (m11010) screens.
 * stubs/data/bus.json holds a small network per city and mode: lines with their stations in the up
 * direction (the down direction is the reverse unless given). Every answer is computed from it:
 * city list, line search, line detail, station search, lines through a station, routes between
 * two stations (direct or with one transfer) and a route's stations with its transfers.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BusApi {
    private BusApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> data = (Map<String, Object>) StubServer.data("bus.json");
        serve(s, "m11009/", (List<Object>) data.get("bus"));
        serve(s, "m11010/", (List<Object>) data.get("subway"));
    }

    /** One line: its id, name, colour, description and the stations of both directions. */
    static final class Line {
        String id;
        String name;
        String color;
        String descp;
        List<String> up;
        List<String> down;

        /** The stations from a to b in the direction that passes a before b, or null. */
        List<String> ride(String a, String b) {
            for (List<String> dir : java.util.Arrays.asList(up, down)) {
                int i = dir.indexOf(a);
                int j = dir.indexOf(b);
                if (i >= 0 && j > i) {
                    return dir.subList(i, j + 1);
                }
            }
            return null;
        }

        boolean stops(String station) {
            return up.contains(station) || down.contains(station);
        }

        Map<String, Object> row() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("bus", name);
            return m;
        }
    }

    @SuppressWarnings("unchecked")
    private static void serve(StubServer s, String module, List<Object> cities) {
        Map<String, List<Line>> net = new LinkedHashMap<>();
        for (Object c : cities) {
            Map<String, Object> city = (Map<String, Object>) c;
            List<Line> lines = new ArrayList<>();
            for (Object o : (List<Object>) city.get("lines")) {
                Map<String, Object> m = (Map<String, Object>) o;
                Line l = new Line();
                l.id = (String) m.get("id");
                l.name = (String) m.get("name");
                l.color = (String) m.get("color");
                l.descp = (String) m.get("descp");
                l.up = new ArrayList<>((List<String>) (List<?>) m.get("up"));
                if (m.get("down") != null) {
                    l.down = new ArrayList<>((List<String>) (List<?>) m.get("down"));
                } else {
                    l.down = new ArrayList<>(l.up);
                    Collections.reverse(l.down);
                }
                lines.add(l);
            }
            net.put((String) city.get("city"), lines);
        }

        s.on(module + "cityListInterface.php", req -> {
            List<Object> rows = new ArrayList<>();
            for (String name : net.keySet()) {
                rows.add(Collections.singletonMap("City", name));
            }
            return listData(rows);
        });

        s.on(module + "lineSearchInterface.php", req -> {
            String kw = req.get("line_num", "");
            List<Object> rows = new ArrayList<>();
            for (Line l : lines(net, req)) {
                if (l.name.contains(kw)) {
                    rows.add(l.row());
                }
            }
            return rows.isEmpty() ? "" : listData(rows);
        });

        s.on(module + "lineDetailInterface.php", req -> {
            String id = req.get("id", "");
            for (List<Line> lines : net.values()) {
                for (Line l : lines) {
                    if (l.id.equals(id)) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("up_start", l.up.get(0));
                        d.put("up_end", l.up.get(l.up.size() - 1));
                        d.put("up_station", l.up);
                        d.put("down_start", l.down.get(0));
                        d.put("down_end", l.down.get(l.down.size() - 1));
                        d.put("down_station", l.down);
                        d.put("descp", l.descp);
                        return listData(d);
                    }
                }
            }
            return StubServer.fail("0", "没有这条线路");
        });

        s.on(module + "stationSearchInterface.php", req -> {
            String kw = req.get("station", "");
            Set<String> names = new LinkedHashSet<>();
            for (Line l : lines(net, req)) {
                for (String st : l.up) {
                    if (st.contains(kw)) {
                        names.add(st);
                    }
                }
                for (String st : l.down) {
                    if (st.contains(kw)) {
                        names.add(st);
                    }
                }
            }
            return names.isEmpty() ? "" : listData(new ArrayList<>(names));
        });

        s.on(module + "stationDetailInterface.php", req -> {
            String station = req.get("station", "");
            List<Object> rows = new ArrayList<>();
            for (Line l : lines(net, req)) {
                if (l.stops(station)) {
                    rows.add(l.row());
                }
            }
            return listData(rows);
        });

        s.on(module + "station2StationInterface.php", req -> {
            List<Object> rows = new ArrayList<>();
            for (List<Leg> route : routes(lines(net, req), req.get("start", ""), req.get("end", ""))) {
                Map<String, Object> m = new LinkedHashMap<>();
                StringBuilder id = new StringBuilder();
                StringBuilder bus = new StringBuilder();
                int stations = 0;
                for (Leg leg : route) {
                    if (id.length() > 0) {
                        id.append(',').append(leg.stations.get(0)).append(',');
                        bus.append('→');
                    }
                    id.append(leg.line.id);
                    bus.append(leg.line.name);
                    stations += leg.stations.size() - 1;
                }
                m.put("id", id.toString());
                m.put("type", String.valueOf(route.size()));
                m.put("bus", bus.toString());
                m.put("total_station", String.valueOf(stations));
                m.put("exchange", String.valueOf(route.size() - 1));
                rows.add(m);
            }
            return rows.isEmpty() ? "" : listData(rows);
        });

        s.on(module + "s2sDetailInterface.php", req -> {
            String start = req.get("start", "");
            String end = req.get("end", "");
            // id: a line id, or "lineA,transfer station,lineB"; type: the number of legs.
            String[] parts = req.get("id", "").split(",");
            for (List<Leg> route : routes(lines(net, req), start, end)) {
                if (route.size() == parts.length / 2 + 1 && route.get(0).line.id.equals(parts[0])
                        && (route.size() == 1 || route.get(1).line.id.equals(parts[2])
                        && route.get(1).stations.get(0).equals(parts[1]))) {
                    List<Object> rows = new ArrayList<>();
                    for (int k = 0; k < route.size(); k++) {
                        Leg leg = route.get(k);
                        for (int i = 0; i < leg.stations.size() - 1; i++) {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("num", String.valueOf(rows.size() + 1));
                            m.put("station_name", leg.stations.get(i));
                            m.put("bus", leg.line.name);
                            m.put("exchange", k > 0 && i == 0 ? "1" : "0");
                            m.put("color", leg.line.color);
                            rows.add(m);
                        }
                    }
                    Map<String, Object> last = new LinkedHashMap<>();
                    last.put("num", String.valueOf(rows.size() + 1));
                    last.put("station_name", end);
                    last.put("bus", "");
                    last.put("exchange", "0");
                    rows.add(last);
                    return listData(Collections.singletonMap("line_list", rows));
                }
            }
            return StubServer.fail("0", "没有这条线路");
        });
    }

    /** One ride on one line: the line and the stations passed, boarding and alighting included. */
    static final class Leg {
        final Line line;
        final List<String> stations;

        Leg(Line line, List<String> stations) {
            this.line = line;
            this.stations = stations;
        }
    }

    /**
     * Direct rides first, then for each pair of lines the transfer with the fewest stations, each
     * group by the number of stations.
     */
    static List<List<Leg>> routes(List<Line> lines, String start, String end) {
        List<List<Leg>> direct = new ArrayList<>();
        List<List<Leg>> transfer = new ArrayList<>();
        if (start.equals(end)) {
            return direct;
        }
        for (Line a : lines) {
            List<String> ride = a.ride(start, end);
            if (ride != null) {
                direct.add(Collections.singletonList(new Leg(a, ride)));
            }
        }
        for (Line a : lines) {
            if (!a.stops(start) || a.stops(end)) {
                continue;
            }
            for (Line b : lines) {
                if (b == a || !b.stops(end) || b.stops(start)) {
                    continue;
                }
                List<Leg> best = null;
                Set<String> stops = new LinkedHashSet<>(a.up);
                stops.addAll(a.down);
                for (String t : stops) {
                    List<String> first = a.ride(start, t);
                    List<String> second = b.ride(t, end);
                    if (first != null && second != null
                            && (best == null || size(best) > first.size() + second.size() - 2)) {
                        best = java.util.Arrays.asList(new Leg(a, first), new Leg(b, second));
                    }
                }
                if (best != null) {
                    transfer.add(best);
                }
            }
        }
        direct.sort((x, y) -> size(x) - size(y));
        transfer.sort((x, y) -> size(x) - size(y));
        direct.addAll(transfer);
        return direct;
    }

    private static int size(List<Leg> route) {
        int n = 0;
        for (Leg leg : route) {
            n += leg.stations.size() - 1;
        }
        return n;
    }

    private static List<Line> lines(Map<String, List<Line>> net, Req req) {
        List<Line> lines = net.get(req.get("city", ""));
        return lines == null ? Collections.<Line>emptyList() : lines;
    }

    private static Map<String, Object> listData(Object rows) {
        return Collections.singletonMap("listData", rows);
    }
}
