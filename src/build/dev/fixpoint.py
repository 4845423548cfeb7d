#!/usr/bin/env python3
"""Finds the largest set of src/main/java Java files that compile together (with stubs/ and real R),
and writes the rest to src/build/excluded-sources.txt. Kotlin files stay out unless listed in
src/build/dev/kotlin_in.txt."""
import os, re, subprocess, sys
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
DEV = os.path.join(ROOT, 'src', 'build', 'dev')
SRC = ROOT + '/src/main/java'
cp = ROOT + '/target/classes:' + open(os.path.join(ROOT, 'target', 'cp.txt')).read().strip()
rdir = ROOT + '/target/generated-sources/r'
allj = []
for dp, _, fs in os.walk(SRC):
    for f in fs:
        p = os.path.relpath(os.path.join(dp, f), SRC)
        allj.append(p)
forced_out = set()
if os.path.exists(os.path.join(DEV, 'force_out.txt')):
    forced_out = {l.strip() for l in open(os.path.join(DEV, 'force_out.txt')) if l.strip()}
kin = set()
if os.path.exists(os.path.join(DEV, 'kotlin_in.txt')):
    kin = {l.strip() for l in open(os.path.join(DEV, 'kotlin_in.txt')) if l.strip()}
excluded = {p for p in allj if p.endswith('.kt') and p not in kin}
excluded |= {p for p in allj if re.search(r'\.\d+\.(java|kt)$', p) or '$$ViewBinder' in p}
excluded |= forced_out
stubs = []
for dp, _, fs in os.walk(ROOT + '/stubs'):
    stubs += [os.path.join(dp, f) for f in fs if f.endswith('.java')]
rfiles = []
for dp, _, fs in os.walk(rdir):
    rfiles += [os.path.join(dp, f) for f in fs if f.endswith('.java')]
out = '/tmp/fixpoint'
os.makedirs(out, exist_ok=True)
it = 0
while True:
    it += 1
    inc = [os.path.join(SRC, p) for p in allj if p not in excluded and p.endswith('.java')]
    open(out + '/files', 'w').write('\n'.join(inc + stubs + rfiles))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', out + '/classes',
                        '-cp', cp, '@' + out + '/files'], capture_output=True, text=True)
    bad = set()
    stub_bad = set()
    for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error', r.stderr, re.M):
        f = m.group(1)
        if f.startswith(SRC + '/'):
            bad.add(os.path.relpath(f, SRC))
        else:
            stub_bad.add(f)
    print('iteration', it, 'included', len(inc), 'failing', len(bad), 'other failing', len(stub_bad), flush=True)
    if stub_bad:
        print('errors outside src/main/java:', sorted(stub_bad)[:20])
        open(out + '/errors.txt', 'w').write(r.stderr)
        if not bad:
            sys.exit(1)
    if not bad:
        break
    excluded |= bad
    if r.returncode == 0:
        break
open(out + '/errors-last.txt', 'w').write(r.stderr)
with open(ROOT + '/src/build/excluded-sources.txt', 'w') as f:
    for p in sorted(excluded):
        f.write(p.replace('$', '?') + '\n')
print('excluded', len(excluded), 'of', len(allj))
